/*
 * Supplies a PaymentConfirmationFragmentModule.Delegate by asking the held FeatureBillingModule
 * for one each time get() runs. The factory caches nothing itself, so repeated calls return
 * whatever the module yields on each call, and a null result is refused.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.injection.modules.PaymentConfirmationFragmentModule;

public final class FeatureBillingModule_ProvidePaymentConfirmationFragmentModuleDelegateFactory implements Factory<PaymentConfirmationFragmentModule.Delegate> {
  /**
   * Stored as given with no null check, so a missing module only shows up when get() is called.
   */
  public final FeatureBillingModule module;

  @Override
  public PaymentConfirmationFragmentModule.Delegate get() {
    return provideInstance(module);
  }

  public FeatureBillingModule_ProvidePaymentConfirmationFragmentModuleDelegateFactory(
      FeatureBillingModule module) {
    this.module = module;
  }

  public static FeatureBillingModule_ProvidePaymentConfirmationFragmentModuleDelegateFactory create(
      FeatureBillingModule module) {
    return new FeatureBillingModule_ProvidePaymentConfirmationFragmentModuleDelegateFactory(module);
  }

  public static PaymentConfirmationFragmentModule.Delegate provideInstance(
      FeatureBillingModule module) {
    return providePaymentConfirmationFragmentModuleDelegate(module);
  }

  public static PaymentConfirmationFragmentModule.Delegate providePaymentConfirmationFragmentModuleDelegate(
      FeatureBillingModule instance) {
    // If the module returns null, this throws NullPointerException carrying the message rather
    // than passing null on.
    return Preconditions.checkNotNull(instance.providePaymentConfirmationFragmentModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
