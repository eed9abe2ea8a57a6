/*
 * Builds the presenter delegate for the payment confirmation screen. get() forwards to
 * provideInstance, which resolves the fragment and the module delegate from their providers and
 * passes both to the module method of the same purpose. Each get() resolves both providers again
 * and keeps no result.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.PaymentConfirmationContract;
import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.PaymentConfirmationFragment;

public final class PaymentConfirmationFragmentModule_ProviderModule_ProvidePaymentConfirmationPresenterDelegateFactory implements Factory<PaymentConfirmationContract.PresenterDelegate> {
  /**
   * Held as a module instance rather than a Provider, so every call goes to the same module
   * object.
   */
  public final PaymentConfirmationFragmentModule.ProviderModule providerModule;

  public final Provider<PaymentConfirmationFragment> fragmentProvider;

  public final Provider<PaymentConfirmationFragmentModule.Delegate> delegateProvider;

  public PaymentConfirmationFragmentModule_ProviderModule_ProvidePaymentConfirmationPresenterDelegateFactory(
      PaymentConfirmationFragmentModule.ProviderModule providerModule,
      Provider<PaymentConfirmationFragment> fragmentProvider,
      Provider<PaymentConfirmationFragmentModule.Delegate> delegateProvider) {
    this.providerModule = providerModule;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public PaymentConfirmationContract.PresenterDelegate get() {
    return provideInstance(providerModule, fragmentProvider, delegateProvider);
  }

  public static PaymentConfirmationFragmentModule_ProviderModule_ProvidePaymentConfirmationPresenterDelegateFactory create(
      PaymentConfirmationFragmentModule.ProviderModule providerModule,
      Provider<PaymentConfirmationFragment> fragmentProvider,
      Provider<PaymentConfirmationFragmentModule.Delegate> delegateProvider) {
    return new PaymentConfirmationFragmentModule_ProviderModule_ProvidePaymentConfirmationPresenterDelegateFactory(providerModule, fragmentProvider, delegateProvider);
  }

  public static PaymentConfirmationContract.PresenterDelegate provideInstance(
      PaymentConfirmationFragmentModule.ProviderModule providerModule,
      Provider<PaymentConfirmationFragment> fragmentProvider,
      Provider<PaymentConfirmationFragmentModule.Delegate> delegateProvider) {
    // Java evaluates arguments left to right, so the fragment provider is asked before the
    // delegate provider. If the first throws, the second is never called.
    return providePaymentConfirmationPresenterDelegate(providerModule, fragmentProvider.get(), delegateProvider.get());
  }

  public static PaymentConfirmationContract.PresenterDelegate providePaymentConfirmationPresenterDelegate(
      PaymentConfirmationFragmentModule.ProviderModule instance,
      PaymentConfirmationFragment fragment, PaymentConfirmationFragmentModule.Delegate delegate) {
    // checkNotNull turns a null result from the module into a NullPointerException carrying the
    // given message, so callers of get() never receive null. The module method must therefore
    // return a non-null delegate for every fragment and delegate pair it is given.
    return Preconditions.checkNotNull(instance.providePaymentConfirmationPresenterDelegate(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
