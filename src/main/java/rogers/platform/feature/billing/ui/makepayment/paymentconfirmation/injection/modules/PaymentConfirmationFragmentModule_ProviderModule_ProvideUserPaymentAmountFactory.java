/*
 * Supplies the user payment amount for the payment confirmation screen as a Float. get() goes
 * through provideInstance, which resolves the fragment and asks the module's
 * provideUserPaymentAmount for it. The value is recomputed on every get().
 */
package rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.PaymentConfirmationFragment;

public final class PaymentConfirmationFragmentModule_ProviderModule_ProvideUserPaymentAmountFactory implements Factory<Float> {
  public final PaymentConfirmationFragmentModule.ProviderModule providerModule;

  public final Provider<PaymentConfirmationFragment> fragmentProvider;

  public PaymentConfirmationFragmentModule_ProviderModule_ProvideUserPaymentAmountFactory(
      PaymentConfirmationFragmentModule.ProviderModule providerModule,
      Provider<PaymentConfirmationFragment> fragmentProvider) {
    this.providerModule = providerModule;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Float get() {
    return provideInstance(providerModule, fragmentProvider);
  }

  public static PaymentConfirmationFragmentModule_ProviderModule_ProvideUserPaymentAmountFactory create(
      PaymentConfirmationFragmentModule.ProviderModule providerModule,
      Provider<PaymentConfirmationFragment> fragmentProvider) {
    return new PaymentConfirmationFragmentModule_ProviderModule_ProvideUserPaymentAmountFactory(providerModule, fragmentProvider);
  }

  public static Float provideInstance(
      PaymentConfirmationFragmentModule.ProviderModule providerModule,
      Provider<PaymentConfirmationFragment> fragmentProvider) {
    // The primitive float from provideUserPaymentAmount is autoboxed here, so a module result of
    // 42.5f reaches callers as Float 42.5.
    return provideUserPaymentAmount(providerModule, fragmentProvider.get());
  }

  /**
   * Declared as float, so the module's result is held as a primitive here and cannot reach callers
   * as null.
   */
  public static float provideUserPaymentAmount(
      PaymentConfirmationFragmentModule.ProviderModule instance,
      PaymentConfirmationFragment fragment) {
    return instance.provideUserPaymentAmount(fragment);
  }
}
