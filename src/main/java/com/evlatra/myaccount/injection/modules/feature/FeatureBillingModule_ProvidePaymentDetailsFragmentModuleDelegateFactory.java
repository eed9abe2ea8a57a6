/*
 * Supplies a PaymentDetailsFragmentModule.Delegate by calling the held FeatureBillingModule on
 * every get(). It holds no delegate of its own, so each call goes back to the module, and a null
 * result is rejected.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.billing.ui.makepayment.paymentdetails.injection.modules.PaymentDetailsFragmentModule;

public final class FeatureBillingModule_ProvidePaymentDetailsFragmentModuleDelegateFactory implements Factory<PaymentDetailsFragmentModule.Delegate> {
  /**
   * Not checked at construction, so a null module only fails once get() calls into it.
   */
  public final FeatureBillingModule module;

  @Override
  public PaymentDetailsFragmentModule.Delegate get() {
    return provideInstance(module);
  }

  public FeatureBillingModule_ProvidePaymentDetailsFragmentModuleDelegateFactory(
      FeatureBillingModule module) {
    this.module = module;
  }

  public static FeatureBillingModule_ProvidePaymentDetailsFragmentModuleDelegateFactory create(
      FeatureBillingModule module) {
    return new FeatureBillingModule_ProvidePaymentDetailsFragmentModuleDelegateFactory(module);
  }

  public static PaymentDetailsFragmentModule.Delegate provideInstance(
      FeatureBillingModule module) {
    return providePaymentDetailsFragmentModuleDelegate(module);
  }

  public static PaymentDetailsFragmentModule.Delegate providePaymentDetailsFragmentModuleDelegate(
      FeatureBillingModule instance) {
    // A null from the module throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.providePaymentDetailsFragmentModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
