/*
 * Builds a ViewDetailsTransactionResult.Provider for the transaction result fragment by forwarding
 * to ProviderModule. The factory keeps the module plus three providers, one each for the fragment,
 * the delegate and the result. get() routes through provideInstance, which resolves each provider
 * once per call and hands the values to provideTransactionResultProvider. That last step calls the
 * module and rejects a null return. No instance is kept between calls, so every get() asks the
 * module again.
 */
package rogers.platform.feature.billing.ui.viewdetailstransaction.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.billing.ui.viewdetailstransaction.ViewDetailsTransactionResultContract;
import rogers.platform.feature.billing.ui.viewdetailstransaction.ViewDetailsTransactionResultFragment;
import rogers.platform.feature.billing.ui.viewdetailstransaction.providers.ViewDetailsTransactionResult;

public final class ViewDetailsTransactionResultFragmentModule_ProviderModule_ProvideTransactionResultProviderFactory implements Factory<ViewDetailsTransactionResult.Provider> {
  public final ViewDetailsTransactionResultFragmentModule.ProviderModule module;

  /**
   * This provider, like the delegate and result providers below, is read with get() only inside
   * provideInstance, so nothing is resolved until get() is first called.
   */
  public final Provider<ViewDetailsTransactionResultFragment> fragmentProvider;

  public final Provider<ViewDetailsTransactionResultFragmentModule.Delegate> delegateProvider;

  public final Provider<ViewDetailsTransactionResultContract.ViewDetailsTransactionResult> resultProvider;

  /**
   * Only stores references; create() calls this constructor with the same four arguments in the
   * same order.
   */
  public ViewDetailsTransactionResultFragmentModule_ProviderModule_ProvideTransactionResultProviderFactory(
      ViewDetailsTransactionResultFragmentModule.ProviderModule module,
      Provider<ViewDetailsTransactionResultFragment> fragmentProvider,
      Provider<ViewDetailsTransactionResultFragmentModule.Delegate> delegateProvider,
      Provider<ViewDetailsTransactionResultContract.ViewDetailsTransactionResult> resultProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
    this.resultProvider = resultProvider;
  }

  @Override
  public ViewDetailsTransactionResult.Provider get() {
    return provideInstance(module, fragmentProvider, delegateProvider, resultProvider);
  }

  public static ViewDetailsTransactionResultFragmentModule_ProviderModule_ProvideTransactionResultProviderFactory create(
      ViewDetailsTransactionResultFragmentModule.ProviderModule module,
      Provider<ViewDetailsTransactionResultFragment> fragmentProvider,
      Provider<ViewDetailsTransactionResultFragmentModule.Delegate> delegateProvider,
      Provider<ViewDetailsTransactionResultContract.ViewDetailsTransactionResult> resultProvider) {
    return new ViewDetailsTransactionResultFragmentModule_ProviderModule_ProvideTransactionResultProviderFactory(module, fragmentProvider, delegateProvider, resultProvider);
  }

  public static ViewDetailsTransactionResult.Provider provideInstance(
      ViewDetailsTransactionResultFragmentModule.ProviderModule module,
      Provider<ViewDetailsTransactionResultFragment> fragmentProvider,
      Provider<ViewDetailsTransactionResultFragmentModule.Delegate> delegateProvider,
      Provider<ViewDetailsTransactionResultContract.ViewDetailsTransactionResult> resultProvider) {
    // Resolution order is fragment, then delegate, then result, following Java's left-to-right
    // argument evaluation. For example, if the result provider throws, the fragment and delegate
    // have already been obtained but the module method is not called.
    return provideTransactionResultProvider(module, fragmentProvider.get(), delegateProvider.get(), resultProvider.get());
  }

  public static ViewDetailsTransactionResult.Provider provideTransactionResultProvider(
      ViewDetailsTransactionResultFragmentModule.ProviderModule instance,
      ViewDetailsTransactionResultFragment fragment,
      ViewDetailsTransactionResultFragmentModule.Delegate delegate,
      ViewDetailsTransactionResultContract.ViewDetailsTransactionResult result) {
    // Preconditions.checkNotNull throws NullPointerException with the given message when the
    // module returns null, so a caller of get() receives either a non-null Provider or an
    // exception.
    return Preconditions.checkNotNull(instance.provideTransactionResultProvider(fragment, delegate, result), "Cannot return null from a non-@Nullable @Provides method");
  }
}
