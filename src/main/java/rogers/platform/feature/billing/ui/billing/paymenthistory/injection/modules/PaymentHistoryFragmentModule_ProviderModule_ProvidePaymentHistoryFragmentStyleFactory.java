/*
 * Supplies an Integer style value for the payment history fragment by asking
 * PaymentHistoryFragmentModule.ProviderModule, given a resolved Delegate. Unlike the Delegate, the
 * module instance is held directly rather than through a Provider. get goes through
 * provideInstance, which resolves the Delegate and calls the static helper, and that helper's int
 * result is boxed on return.
 */
package rogers.platform.feature.billing.ui.billing.paymenthistory.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentHistoryFragmentModule_ProviderModule_ProvidePaymentHistoryFragmentStyleFactory implements Factory<Integer> {
  public final PaymentHistoryFragmentModule.ProviderModule module;

  public final Provider<PaymentHistoryFragmentModule.Delegate> delegate;

  public PaymentHistoryFragmentModule_ProviderModule_ProvidePaymentHistoryFragmentStyleFactory(
      PaymentHistoryFragmentModule.ProviderModule module, Provider<PaymentHistoryFragmentModule.Delegate> delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  @Override
  public Integer get() {
    return provideInstance(module, delegate);
  }

  public static PaymentHistoryFragmentModule_ProviderModule_ProvidePaymentHistoryFragmentStyleFactory create(
      PaymentHistoryFragmentModule.ProviderModule module, Provider<PaymentHistoryFragmentModule.Delegate> delegate) {
    return new PaymentHistoryFragmentModule_ProviderModule_ProvidePaymentHistoryFragmentStyleFactory(module, delegate);
  }

  public static Integer provideInstance(PaymentHistoryFragmentModule.ProviderModule module,
      Provider<PaymentHistoryFragmentModule.Delegate> delegate) {
    return providePaymentHistoryFragmentStyle(module, delegate.get());
  }

  /**
   * This returns a primitive int, so unlike the object-returning factories beside it, no null
   * check is needed. Autoboxing to Integer happens in provideInstance.
   */
  public static int providePaymentHistoryFragmentStyle(PaymentHistoryFragmentModule.ProviderModule instance,
      PaymentHistoryFragmentModule.Delegate delegate) {
    return instance.providePaymentHistoryFragmentStyle(delegate);
  }
}
