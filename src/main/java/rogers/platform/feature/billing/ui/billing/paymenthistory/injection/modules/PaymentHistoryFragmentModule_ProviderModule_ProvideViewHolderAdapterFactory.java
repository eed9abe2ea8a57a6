/*
 * Supplies the ViewHolderAdapter for the payment history screen by asking
 * PaymentHistoryFragmentModule.ProviderModule to build one from the fragment and a module
 * Delegate. get calls provideInstance, which resolves both Providers and passes them to the static
 * provideViewHolderAdapter, and that helper rejects a null result. No instance is cached, so every
 * get asks the module again.
 */
package rogers.platform.feature.billing.ui.billing.paymenthistory.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.billing.ui.billing.paymenthistory.PaymentHistoryFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class PaymentHistoryFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  /**
   * The module is held by reference rather than through a Provider, and it must be non-null
   * because every call dispatches on it.
   */
  public final PaymentHistoryFragmentModule.ProviderModule module;

  public final Provider<PaymentHistoryFragment> fragment;

  public final Provider<PaymentHistoryFragmentModule.Delegate> delegate;

  public PaymentHistoryFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
      PaymentHistoryFragmentModule.ProviderModule module, Provider<PaymentHistoryFragment> fragment,
      Provider<PaymentHistoryFragmentModule.Delegate> delegate) {
    this.module = module;
    this.fragment = fragment;
    this.delegate = delegate;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, fragment, delegate);
  }

  public static PaymentHistoryFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(
      PaymentHistoryFragmentModule.ProviderModule module, Provider<PaymentHistoryFragment> fragment,
      Provider<PaymentHistoryFragmentModule.Delegate> delegate) {
    return new PaymentHistoryFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragment, delegate);
  }

  public static ViewHolderAdapter provideInstance(PaymentHistoryFragmentModule.ProviderModule module,
      Provider<PaymentHistoryFragment> fragment,
      Provider<PaymentHistoryFragmentModule.Delegate> delegate) {
    return provideViewHolderAdapter(module, fragment.get(), delegate.get());
  }

  public static ViewHolderAdapter provideViewHolderAdapter(PaymentHistoryFragmentModule.ProviderModule instance,
      PaymentHistoryFragment fragment, PaymentHistoryFragmentModule.Delegate delegate) {
    // Preconditions.checkNotNull throws NullPointerException carrying this message when the module
    // returns null, so no consumer of this binding ever receives a null adapter.
    return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
