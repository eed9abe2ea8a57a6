/*
 * Supplies a OneInstalmentFragmentModule.Delegate by calling the held FeatureBillingModule on
 * every get(). It keeps no result of its own, and a null from the module is turned into an
 * exception.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.billing.ui.ptp.ptp.injection.modules.OneInstalmentFragmentModule;

public final class FeatureBillingModule_ProvideOneInstalmentFragmentModuleDelegateFactory implements Factory<OneInstalmentFragmentModule.Delegate> {
  /**
   * Not validated when stored, so a null module fails only once get() calls into it.
   */
  public final FeatureBillingModule module;

  @Override
  public OneInstalmentFragmentModule.Delegate get() {
    return provideInstance(module);
  }

  public FeatureBillingModule_ProvideOneInstalmentFragmentModuleDelegateFactory(
      FeatureBillingModule module) {
    this.module = module;
  }

  public static FeatureBillingModule_ProvideOneInstalmentFragmentModuleDelegateFactory create(
      FeatureBillingModule module) {
    return new FeatureBillingModule_ProvideOneInstalmentFragmentModuleDelegateFactory(module);
  }

  public static OneInstalmentFragmentModule.Delegate provideInstance(
      FeatureBillingModule module) {
    return provideOneInstalmentFragmentModuleDelegate(module);
  }

  public static OneInstalmentFragmentModule.Delegate provideOneInstalmentFragmentModuleDelegate(
      FeatureBillingModule instance) {
    // A null return throws NullPointerException with the given message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.provideOneInstalmentFragmentModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
