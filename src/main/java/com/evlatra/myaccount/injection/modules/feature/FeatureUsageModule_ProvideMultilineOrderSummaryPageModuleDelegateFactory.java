/*
 * Hands over the multiline order-summary page Delegate by forwarding every get() through
 * provideInstance to FeatureUsageModule.provideMultilineOrderSummaryPageModuleDelegate. The
 * factory holds no state other than the module, and the result is checked for null before it is
 * returned.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.injection.modules.MultilineOrderSummaryPageFragmentModule;

public final class FeatureUsageModule_ProvideMultilineOrderSummaryPageModuleDelegateFactory implements Factory<MultilineOrderSummaryPageFragmentModule.Delegate> {
  /**
   * Module whose provide method builds the Delegate; the constructor stores it without a null
   * check, so a null module fails only on the first get().
   */
  public final FeatureUsageModule module;

  public FeatureUsageModule_ProvideMultilineOrderSummaryPageModuleDelegateFactory(FeatureUsageModule module) {
    this.module = module;
  }

  @Override
  public MultilineOrderSummaryPageFragmentModule.Delegate get() {
    return provideInstance(module);
  }

  public static FeatureUsageModule_ProvideMultilineOrderSummaryPageModuleDelegateFactory create(FeatureUsageModule module) {
    return new FeatureUsageModule_ProvideMultilineOrderSummaryPageModuleDelegateFactory(module);
  }

  public static MultilineOrderSummaryPageFragmentModule.Delegate provideInstance(
      FeatureUsageModule module) {
    return provideMultilineOrderSummaryPageModuleDelegate(module);
  }

  public static MultilineOrderSummaryPageFragmentModule.Delegate provideMultilineOrderSummaryPageModuleDelegate(
      FeatureUsageModule instance) {
    // A null return becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideMultilineOrderSummaryPageModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
