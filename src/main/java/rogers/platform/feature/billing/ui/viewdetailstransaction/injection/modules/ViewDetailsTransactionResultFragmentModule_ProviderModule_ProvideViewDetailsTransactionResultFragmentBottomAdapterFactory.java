/*
 * Creates the bottom ViewHolderAdapter for the transaction result fragment using the fragment and
 * a delegate, through ProviderModule. get() passes the module and its two providers to
 * provideInstance. provideInstance resolves the fragment, then the delegate, and calls
 * provideViewDetailsTransactionResultFragmentBottomAdapter. That method invokes the module's
 * bottom-adapter method and rejects a null return with NullPointerException. Nothing is stored
 * between calls.
 */
package rogers.platform.feature.billing.ui.viewdetailstransaction.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.billing.ui.viewdetailstransaction.ViewDetailsTransactionResultFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

/**
 * Takes the same inputs as the main adapter factory; only the module method called at the end
 * differs.
 */
public final class ViewDetailsTransactionResultFragmentModule_ProviderModule_ProvideViewDetailsTransactionResultFragmentBottomAdapterFactory implements Factory<ViewHolderAdapter> {
  public final ViewDetailsTransactionResultFragmentModule.ProviderModule module;

  public final Provider<ViewDetailsTransactionResultFragment> fragmentProvider;

  public final Provider<ViewDetailsTransactionResultFragmentModule.Delegate> delegateProvider;

  /**
   * Stores the three references unchanged; no provider is queried until get() runs.
   */
  public ViewDetailsTransactionResultFragmentModule_ProviderModule_ProvideViewDetailsTransactionResultFragmentBottomAdapterFactory(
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

  public static ViewDetailsTransactionResultFragmentModule_ProviderModule_ProvideViewDetailsTransactionResultFragmentBottomAdapterFactory create(
      ViewDetailsTransactionResultFragmentModule.ProviderModule module,
      Provider<ViewDetailsTransactionResultFragment> fragmentProvider,
      Provider<ViewDetailsTransactionResultFragmentModule.Delegate> delegateProvider) {
    return new ViewDetailsTransactionResultFragmentModule_ProviderModule_ProvideViewDetailsTransactionResultFragmentBottomAdapterFactory(module, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(
      ViewDetailsTransactionResultFragmentModule.ProviderModule module,
      Provider<ViewDetailsTransactionResultFragment> fragmentProvider,
      Provider<ViewDetailsTransactionResultFragmentModule.Delegate> delegateProvider) {
    // Arguments are evaluated left to right, so the fragment is resolved before the delegate, and
    // both are resolved again on every call.
    return provideViewDetailsTransactionResultFragmentBottomAdapter(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static ViewHolderAdapter provideViewDetailsTransactionResultFragmentBottomAdapter(
      ViewDetailsTransactionResultFragmentModule.ProviderModule instance,
      ViewDetailsTransactionResultFragment fragment,
      ViewDetailsTransactionResultFragmentModule.Delegate delegate) {
    // A null from the module becomes a NullPointerException carrying this message, so callers
    // never receive a null bottom adapter.
    return Preconditions.checkNotNull(instance.provideViewDetailsTransactionResultFragmentBottomAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
