/*
 * Supplies an ActivityBadgeModule.Delegate straight from the module's
 * provideActivityBadgeModuleDelegate, which takes no arguments, so the factory needs only the
 * module. Each get() asks the module afresh, and a null result throws.
 */
package com.evlatra.myaccount.injection.modules.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.billing.injection.modules.ActivityBadgeModule;

public final class CommonModule_ProvideActivityBadgeModuleDelegateFactory implements Factory<ActivityBadgeModule.Delegate> {
  public final CommonModule module;

  public CommonModule_ProvideActivityBadgeModuleDelegateFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public ActivityBadgeModule.Delegate get() {
    return provideInstance(module);
  }

  /**
   * Gives the same result as calling the constructor with this module.
   */
  public static CommonModule_ProvideActivityBadgeModuleDelegateFactory create(CommonModule module) {
    return new CommonModule_ProvideActivityBadgeModuleDelegateFactory(module);
  }

  public static ActivityBadgeModule.Delegate provideInstance(CommonModule module) {
    return proxyProvideActivityBadgeModuleDelegate(module);
  }

  public static ActivityBadgeModule.Delegate proxyProvideActivityBadgeModuleDelegate(
      CommonModule instance) {
    // A NullPointerException with this message replaces any null the module returns.
    return Preconditions.checkNotNull(instance.provideActivityBadgeModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
