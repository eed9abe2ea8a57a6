/*
 * Builds the PaymentMethodContract.PresenterDelegate for Dagger from the ProviderModule, a
 * PaymentMethodFragment and a module Delegate. get() forwards its three stored fields to
 * provideInstance. That method resolves the fragment and then the delegate from their providers
 * and passes both to providePaymentMethodPresenterDelegate, where the module method runs and its
 * result is checked for null.
 */
package rogers.platform.feature.billing.ui.paymentmethod.paymentmethod.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.billing.ui.paymentmethod2.PaymentMethodContract;
import rogers.platform.feature.billing.ui.paymentmethod2.PaymentMethodFragment;

public final class PaymentMethodFragmentModule_ProviderModule_ProvidePaymentMethodPresenterDelegateFactory implements Factory<PaymentMethodContract.PresenterDelegate> {
  public final PaymentMethodFragmentModule.ProviderModule module;

  public final Provider<PaymentMethodFragment> fragmentProvider;

  public final Provider<PaymentMethodFragmentModule.Delegate> delegateProvider;

  public PaymentMethodFragmentModule_ProviderModule_ProvidePaymentMethodPresenterDelegateFactory(
      PaymentMethodFragmentModule.ProviderModule module, Provider<PaymentMethodFragment> fragmentProvider,
      Provider<PaymentMethodFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public PaymentMethodContract.PresenterDelegate get() {
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  public static PaymentMethodFragmentModule_ProviderModule_ProvidePaymentMethodPresenterDelegateFactory create(
      PaymentMethodFragmentModule.ProviderModule module, Provider<PaymentMethodFragment> fragmentProvider,
      Provider<PaymentMethodFragmentModule.Delegate> delegateProvider) {
    return new PaymentMethodFragmentModule_ProviderModule_ProvidePaymentMethodPresenterDelegateFactory(module, fragmentProvider, delegateProvider);
  }

  /**
   * Each call asks both providers again and builds through the module anew. This factory holds no
   * cached instance, so any reuse must come from the providers it was given.
   */
  public static PaymentMethodContract.PresenterDelegate provideInstance(
      PaymentMethodFragmentModule.ProviderModule module, Provider<PaymentMethodFragment> fragmentProvider,
      Provider<PaymentMethodFragmentModule.Delegate> delegateProvider) {
    return providePaymentMethodPresenterDelegate(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static PaymentMethodContract.PresenterDelegate providePaymentMethodPresenterDelegate(
      PaymentMethodFragmentModule.ProviderModule instance, PaymentMethodFragment fragment, PaymentMethodFragmentModule.Delegate delegate) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message instead of letting null reach the injection site.
    return Preconditions.checkNotNull(instance.providePaymentMethodPresenterDelegate(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
