/*
 * Supplies a PaymentMethodFragmentModule.Delegate by calling the held FeatureBillingModule on
 * every get(). The factory stores only the module, so repeated calls reach the module again, and
 * null results are refused.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.billing.ui.paymentmethod.paymentmethod.injection.modules.PaymentMethodFragmentModule;

public final class FeatureBillingModule_ProvidePaymentMethodFragmentModuleDelegateFactory implements Factory<PaymentMethodFragmentModule.Delegate> {
  /**
   * Not validated on construction, so a null module fails only once get() calls into it.
   */
  public final FeatureBillingModule module;

  @Override
  public PaymentMethodFragmentModule.Delegate get() {
    return provideInstance(module);
  }

  public FeatureBillingModule_ProvidePaymentMethodFragmentModuleDelegateFactory(
      FeatureBillingModule module) {
    this.module = module;
  }

  public static FeatureBillingModule_ProvidePaymentMethodFragmentModuleDelegateFactory create(
      FeatureBillingModule module) {
    return new FeatureBillingModule_ProvidePaymentMethodFragmentModuleDelegateFactory(module);
  }

  public static PaymentMethodFragmentModule.Delegate provideInstance(
      FeatureBillingModule module) {
    return providePaymentMethodFragmentModuleDelegate(module);
  }

  public static PaymentMethodFragmentModule.Delegate providePaymentMethodFragmentModuleDelegate(
      FeatureBillingModule instance) {
    // If the module returns null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.providePaymentMethodFragmentModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
