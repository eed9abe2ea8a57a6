/*
 * Creates the main ViewHolderAdapter for the transaction result fragment from the fragment and a
 * delegate, via ProviderModule. get() forwards the stored module and two providers to
 * provideInstance. provideInstance resolves the fragment first, then the delegate, and passes both
 * to provideViewDetailsTransactionResultFragmentAdapter. That step calls the module and throws
 * NullPointerException if the module returns null. Each get() call repeats the whole path, so a
 * new lookup happens every time.
 */
package rogers.platform.feature.billing.ui.viewdetailstransaction.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.billing.ui.viewdetailstransaction.ViewDetailsTransactionResultFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

/**
 * Takes the same inputs as the bottom-adapter factory but calls a different module method at the
 * end.
 */
public final class ViewDetailsTransactionResultFragmentModule_ProviderModule_ProvideViewDetailsTransactionResultFragmentAdapterFactory implements Factory<ViewHolderAdapter> {
  public final ViewDetailsTransactionResultFragmentModule.ProviderModule module;

  public final Provider<ViewDetailsTransactionResultFragment> fragmentProvider;

  public final Provider<ViewDetailsTransactionResultFragmentModule.Delegate> delegateProvider;

  public ViewDetailsTransactionResultFragmentModule_ProviderModule_ProvideViewDetailsTransactionResultFragmentAdapterFactory(
      ViewDetailsTransactionResultFragmentModule.ProviderModule module,
      Provider<ViewDetailsTransactionResultFragment> fragmentProvider,
      Provider<ViewDetailsTransactionResultFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  /**
   * Static creation path equivalent to calling the constructor directly with the same three
   * arguments.
   */
  public static ViewDetailsTransactionResultFragmentModule_ProviderModule_ProvideViewDetailsTransactionResultFragmentAdapterFactory create(
      ViewDetailsTransactionResultFragmentModule.ProviderModule module,
      Provider<ViewDetailsTransactionResultFragment> fragmentProvider,
      Provider<ViewDetailsTransactionResultFragmentModule.Delegate> delegateProvider) {
    return new ViewDetailsTransactionResultFragmentModule_ProviderModule_ProvideViewDetailsTransactionResultFragmentAdapterFactory(module, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(
      ViewDetailsTransactionResultFragmentModule.ProviderModule module,
      Provider<ViewDetailsTransactionResultFragment> fragmentProvider,
      Provider<ViewDetailsTransactionResultFragmentModule.Delegate> delegateProvider) {
    // The fragment is obtained before the delegate because Java evaluates arguments left to right;
    // a throw from either provider stops the call before the module runs.
    return provideViewDetailsTransactionResultFragmentAdapter(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static ViewHolderAdapter provideViewDetailsTransactionResultFragmentAdapter(
      ViewDetailsTransactionResultFragmentModule.ProviderModule instance,
      ViewDetailsTransactionResultFragment fragment,
      ViewDetailsTransactionResultFragmentModule.Delegate delegate) {
    // Either returns a non-null adapter to the caller or throws NullPointerException with the
    // stated message.
    return Preconditions.checkNotNull(instance.provideViewDetailsTransactionResultFragmentAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
