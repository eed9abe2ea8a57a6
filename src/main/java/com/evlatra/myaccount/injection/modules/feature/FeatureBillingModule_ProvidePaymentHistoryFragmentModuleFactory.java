/*
 * Supplies a PaymentHistoryFragmentModule.Delegate by calling the module method
 * providePaymentHistoryFragmentModule, which returns a Delegate despite its name, each time get()
 * runs. Nothing is kept between calls, and a null result becomes an exception.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.billing.ui.billing.paymenthistory.injection.modules.PaymentHistoryFragmentModule;

public final class FeatureBillingModule_ProvidePaymentHistoryFragmentModuleFactory implements Factory<PaymentHistoryFragmentModule.Delegate> {
  /**
   * Stored without a check, so a null module surfaces only when get() runs.
   */
  public final FeatureBillingModule module;

  @Override
  public PaymentHistoryFragmentModule.Delegate get() {
    return provideInstance(module);
  }

  public FeatureBillingModule_ProvidePaymentHistoryFragmentModuleFactory(
      FeatureBillingModule module) {
    this.module = module;
  }

  public static FeatureBillingModule_ProvidePaymentHistoryFragmentModuleFactory create(
      FeatureBillingModule module) {
    return new FeatureBillingModule_ProvidePaymentHistoryFragmentModuleFactory(module);
  }

  public static PaymentHistoryFragmentModule.Delegate provideInstance(
      FeatureBillingModule module) {
    return providePaymentHistoryFragmentModule(module);
  }

  public static PaymentHistoryFragmentModule.Delegate providePaymentHistoryFragmentModule(
      FeatureBillingModule instance) {
    // A null return throws NullPointerException with this message instead of reaching the caller.
    return Preconditions.checkNotNull(instance.providePaymentHistoryFragmentModule(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
