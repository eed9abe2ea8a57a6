/*
 * Produces the ViewDetailsTransactionResult contract object for a fragment by delegating to
 * ProviderModule. get() passes the module and the fragment provider to provideInstance.
 * provideInstance obtains the fragment and calls provideViewDetailsTransactionResult, which runs
 * the module and turns a null result into a NullPointerException. The style and provider factories
 * in this package both take a provider of this same contract type as their result input.
 */
package rogers.platform.feature.billing.ui.viewdetailstransaction.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.billing.ui.viewdetailstransaction.ViewDetailsTransactionResultContract;
import rogers.platform.feature.billing.ui.viewdetailstransaction.ViewDetailsTransactionResultFragment;

public final class ViewDetailsTransactionResultFragmentModule_ProviderModule_ProvideViewDetailsTransactionResultFactory implements Factory<ViewDetailsTransactionResultContract.ViewDetailsTransactionResult> {
  public final ViewDetailsTransactionResultFragmentModule.ProviderModule module;

  /**
   * Read only when get() runs; the fragment it yields is the sole argument the module method needs
   * here.
   */
  public final Provider<ViewDetailsTransactionResultFragment> fragmentProvider;

  public ViewDetailsTransactionResultFragmentModule_ProviderModule_ProvideViewDetailsTransactionResultFactory(
      ViewDetailsTransactionResultFragmentModule.ProviderModule module,
      Provider<ViewDetailsTransactionResultFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ViewDetailsTransactionResultContract.ViewDetailsTransactionResult get() {
    return provideInstance(module, fragmentProvider);
  }

  public static ViewDetailsTransactionResultFragmentModule_ProviderModule_ProvideViewDetailsTransactionResultFactory create(
      ViewDetailsTransactionResultFragmentModule.ProviderModule module,
      Provider<ViewDetailsTransactionResultFragment> fragmentProvider) {
    return new ViewDetailsTransactionResultFragmentModule_ProviderModule_ProvideViewDetailsTransactionResultFactory(module, fragmentProvider);
  }

  public static ViewDetailsTransactionResultContract.ViewDetailsTransactionResult provideInstance(
      ViewDetailsTransactionResultFragmentModule.ProviderModule module,
      Provider<ViewDetailsTransactionResultFragment> fragmentProvider) {
    // The fragment provider is queried once per get() call, and the result is not memoized here.
    return provideViewDetailsTransactionResult(module, fragmentProvider.get());
  }

  public static ViewDetailsTransactionResultContract.ViewDetailsTransactionResult provideViewDetailsTransactionResult(
      ViewDetailsTransactionResultFragmentModule.ProviderModule instance,
      ViewDetailsTransactionResultFragment fragment) {
    // A null from the module fails fast with NullPointerException rather than reaching the
    // factories that consume this result.
    return Preconditions.checkNotNull(instance.provideViewDetailsTransactionResult(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
