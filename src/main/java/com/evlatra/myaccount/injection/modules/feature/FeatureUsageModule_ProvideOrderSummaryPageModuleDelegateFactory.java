/*
 * Gives out the single-line order-summary page Delegate, taken from FeatureUsageModule with no
 * other inputs. get() goes through provideInstance to the static provide method, which can also be
 * called directly with any module instance.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.injection.modules.OrderSummaryPageFragmentModule;

public final class FeatureUsageModule_ProvideOrderSummaryPageModuleDelegateFactory implements Factory<OrderSummaryPageFragmentModule.Delegate> {
  public final FeatureUsageModule module;

  public FeatureUsageModule_ProvideOrderSummaryPageModuleDelegateFactory(FeatureUsageModule module) {
    this.module = module;
  }

  @Override
  public OrderSummaryPageFragmentModule.Delegate get() {
    // Each call reaches the module afresh; whether the same Delegate comes back depends only on
    // the module's own method.
    return provideInstance(module);
  }

  public static FeatureUsageModule_ProvideOrderSummaryPageModuleDelegateFactory create(FeatureUsageModule module) {
    return new FeatureUsageModule_ProvideOrderSummaryPageModuleDelegateFactory(module);
  }

  public static OrderSummaryPageFragmentModule.Delegate provideInstance(FeatureUsageModule module) {
    return provideOrderSummaryPageModuleDelegate(module);
  }

  public static OrderSummaryPageFragmentModule.Delegate provideOrderSummaryPageModuleDelegate(
      FeatureUsageModule instance) {
    // Fails fast with a NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideOrderSummaryPageModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
