/*
 * Supplies the PaymentHistoryContract.PresenterDelegate binding by delegating to
 * PaymentHistoryFragmentModule.ProviderModule with the fragment and a module Delegate. The module
 * object is held as is, while the fragment and Delegate come from Providers resolved on every get.
 * Control runs from get to provideInstance and then to the static providePaymentPresenterDelegate,
 * which calls the module method and checks its result.
 */
package rogers.platform.feature.billing.ui.billing.paymenthistory.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.billing.ui.billing.paymenthistory.PaymentHistoryContract;
import rogers.platform.feature.billing.ui.billing.paymenthistory.PaymentHistoryFragment;

public final class PaymentHistoryFragmentModule_ProviderModule_ProvidePaymentPresenterDelegateFactory implements Factory<PaymentHistoryContract.PresenterDelegate> {
  public final PaymentHistoryFragmentModule.ProviderModule module;

  public final Provider<PaymentHistoryFragment> fragment;

  public final Provider<PaymentHistoryFragmentModule.Delegate> delegate;

  public PaymentHistoryFragmentModule_ProviderModule_ProvidePaymentPresenterDelegateFactory(
      PaymentHistoryFragmentModule.ProviderModule module, Provider<PaymentHistoryFragment> fragment,
      Provider<PaymentHistoryFragmentModule.Delegate> delegate) {
    this.module = module;
    this.fragment = fragment;
    this.delegate = delegate;
  }

  @Override
  public PaymentHistoryContract.PresenterDelegate get() {
    return provideInstance(module, fragment, delegate);
  }

  public static PaymentHistoryFragmentModule_ProviderModule_ProvidePaymentPresenterDelegateFactory create(
      PaymentHistoryFragmentModule.ProviderModule module, Provider<PaymentHistoryFragment> fragment,
      Provider<PaymentHistoryFragmentModule.Delegate> delegate) {
    return new PaymentHistoryFragmentModule_ProviderModule_ProvidePaymentPresenterDelegateFactory(module, fragment, delegate);
  }

  public static PaymentHistoryContract.PresenterDelegate provideInstance(PaymentHistoryFragmentModule.ProviderModule module,
      Provider<PaymentHistoryFragment> fragment,
      Provider<PaymentHistoryFragmentModule.Delegate> delegate) {
    // The fragment is resolved before the Delegate. This factory caches nothing, so both are read
    // again on each call.
    return providePaymentPresenterDelegate(module, fragment.get(), delegate.get());
  }

  public static PaymentHistoryContract.PresenterDelegate providePaymentPresenterDelegate(
      PaymentHistoryFragmentModule.ProviderModule instance, PaymentHistoryFragment fragment,
      PaymentHistoryFragmentModule.Delegate delegate) {
    // A null from the module method throws NullPointerException with the given message instead of
    // returning null to whatever depends on this binding.
    return Preconditions.checkNotNull(instance.providePaymentPresenterDelegate(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
