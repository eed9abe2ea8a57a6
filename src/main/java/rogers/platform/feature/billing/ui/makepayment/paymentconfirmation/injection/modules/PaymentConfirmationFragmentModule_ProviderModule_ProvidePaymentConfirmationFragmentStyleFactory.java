/*
 * Supplies the int style value for the payment confirmation screen, boxed as an Integer, through
 * Dagger's Factory interface. get() passes the stored module and delegate provider to
 * provideInstance, which pulls one Delegate and hands it to the module's
 * providePaymentConfirmationFragmentStyle. Nothing is cached, so each get() asks the delegate
 * provider again and reruns the module method.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentConfirmationFragmentModule_ProviderModule_ProvidePaymentConfirmationFragmentStyleFactory implements Factory<Integer> {
  public final PaymentConfirmationFragmentModule.ProviderModule providerModule;

  public final Provider<PaymentConfirmationFragmentModule.Delegate> delegateProvider;

  public PaymentConfirmationFragmentModule_ProviderModule_ProvidePaymentConfirmationFragmentStyleFactory(
      PaymentConfirmationFragmentModule.ProviderModule providerModule,
      Provider<PaymentConfirmationFragmentModule.Delegate> delegateProvider) {
    this.providerModule = providerModule;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(providerModule, delegateProvider);
  }

  public static PaymentConfirmationFragmentModule_ProviderModule_ProvidePaymentConfirmationFragmentStyleFactory create(
      PaymentConfirmationFragmentModule.ProviderModule providerModule,
      Provider<PaymentConfirmationFragmentModule.Delegate> delegateProvider) {
    return new PaymentConfirmationFragmentModule_ProviderModule_ProvidePaymentConfirmationFragmentStyleFactory(providerModule, delegateProvider);
  }

  /**
   * The int result is autoboxed to Integer on return, so a module value of 0 comes back as Integer
   * 0. No null check is needed because a primitive cannot be null.
   */
  public static Integer provideInstance(PaymentConfirmationFragmentModule.ProviderModule providerModule,
      Provider<PaymentConfirmationFragmentModule.Delegate> delegateProvider) {
    return providePaymentConfirmationFragmentStyle(providerModule, delegateProvider.get());
  }

  public static int providePaymentConfirmationFragmentStyle(
      PaymentConfirmationFragmentModule.ProviderModule instance,
      PaymentConfirmationFragmentModule.Delegate delegate) {
    return instance.providePaymentConfirmationFragmentStyle(delegate);
  }
}
