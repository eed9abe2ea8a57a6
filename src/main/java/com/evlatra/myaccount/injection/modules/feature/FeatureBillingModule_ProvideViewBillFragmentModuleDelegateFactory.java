/*
 * Supplies ViewBillFragmentModule.Delegate from the billing module. get() goes through
 * provideInstance to the module's no-argument method; this class builds nothing itself and keeps
 * nothing between calls.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.billing.ui.billing.viewbill.injection.modules.ViewBillFragmentModule;

public final class FeatureBillingModule_ProvideViewBillFragmentModuleDelegateFactory implements Factory<ViewBillFragmentModule.Delegate> {
  public final FeatureBillingModule module;

  public FeatureBillingModule_ProvideViewBillFragmentModuleDelegateFactory(
      FeatureBillingModule module) {
    this.module = module;
  }

  @Override
  public ViewBillFragmentModule.Delegate get() {
    // Each call runs the module method again.
    return provideInstance(module);
  }

  public static FeatureBillingModule_ProvideViewBillFragmentModuleDelegateFactory create(
      FeatureBillingModule module) {
    return new FeatureBillingModule_ProvideViewBillFragmentModuleDelegateFactory(module);
  }

  public static ViewBillFragmentModule.Delegate provideInstance(FeatureBillingModule module) {
    return provideViewBillFragmentModuleDelegate(module);
  }

  public static ViewBillFragmentModule.Delegate provideViewBillFragmentModuleDelegate(
      FeatureBillingModule instance) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // the null shows up at injection time rather than when the delegate is first used.
    return Preconditions.checkNotNull(instance.provideViewBillFragmentModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
