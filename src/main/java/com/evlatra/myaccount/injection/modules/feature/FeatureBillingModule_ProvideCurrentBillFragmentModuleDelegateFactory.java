/*
 * Supplies a CurrentBillFragmentModule.Delegate by calling the held FeatureBillingModule on every
 * get(). It holds nothing but the module, so no delegate is reused by this factory, and a null
 * result is turned into an exception.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.billing.ui.billing.currentbill.injection.modules.CurrentBillFragmentModule;

public final class FeatureBillingModule_ProvideCurrentBillFragmentModuleDelegateFactory implements Factory<CurrentBillFragmentModule.Delegate> {
  /**
   * Not checked when stored, so a null module fails only when get() calls into it.
   */
  public final FeatureBillingModule module;

  @Override
  public CurrentBillFragmentModule.Delegate get() {
    return provideInstance(module);
  }

  public FeatureBillingModule_ProvideCurrentBillFragmentModuleDelegateFactory(
      FeatureBillingModule module) {
    this.module = module;
  }

  public static FeatureBillingModule_ProvideCurrentBillFragmentModuleDelegateFactory create(
      FeatureBillingModule module) {
    return new FeatureBillingModule_ProvideCurrentBillFragmentModuleDelegateFactory(module);
  }

  public static CurrentBillFragmentModule.Delegate provideInstance(
      FeatureBillingModule module) {
    return provideCurrentBillFragmentModuleDelegate(module);
  }

  public static CurrentBillFragmentModule.Delegate provideCurrentBillFragmentModuleDelegate(
      FeatureBillingModule instance) {
    // A null return from the module throws NullPointerException with the given message rather than
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideCurrentBillFragmentModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
