/*
 * Supplies an Integer style value to Dagger by delegating to
 * PaymentMethodFragmentModule.ProviderModule. get() passes the stored module and delegate provider
 * to provideInstance, which resolves the Delegate and hands it to the static
 * providePaymentMethodFragmentStyle, where the module method runs.
 */
package rogers.platform.feature.billing.ui.paymentmethod.paymentmethod.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodFragmentModule_ProviderModule_ProvidePaymentMethodFragmentStyleFactory implements Factory<Integer> {
  public final PaymentMethodFragmentModule.ProviderModule module;

  public final Provider<PaymentMethodFragmentModule.Delegate> delegateProvider;

  public PaymentMethodFragmentModule_ProviderModule_ProvidePaymentMethodFragmentStyleFactory(
      PaymentMethodFragmentModule.ProviderModule module, Provider<PaymentMethodFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, delegateProvider);
  }

  public static PaymentMethodFragmentModule_ProviderModule_ProvidePaymentMethodFragmentStyleFactory create(
      PaymentMethodFragmentModule.ProviderModule module, Provider<PaymentMethodFragmentModule.Delegate> delegateProvider) {
    return new PaymentMethodFragmentModule_ProviderModule_ProvidePaymentMethodFragmentStyleFactory(module, delegateProvider);
  }

  public static Integer provideInstance(PaymentMethodFragmentModule.ProviderModule module,
      Provider<PaymentMethodFragmentModule.Delegate> delegateProvider) {
    // The module returns a primitive int, which is boxed here into an Integer, so no null check is
    // needed. The delegate provider is asked again on every call because this factory caches
    // nothing.
    return providePaymentMethodFragmentStyle(module, delegateProvider.get());
  }

  public static int providePaymentMethodFragmentStyle(PaymentMethodFragmentModule.ProviderModule instance,
      PaymentMethodFragmentModule.Delegate delegate) {
    return instance.providePaymentMethodFragmentStyle(delegate);
  }
}
