/*
 * Wraps FeatureUsageModule's toolbar delegate method as a Dagger Factory of
 * ActivityToolbarModule.Delegate. The call path is get(), then provideInstance, then
 * provideActivityToolbarModuleDelegate, which invokes the module and null-checks the result. No
 * state is kept beyond the module reference, so each get() asks the module anew.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.usage.injection.modules.ActivityToolbarModule;

public final class FeatureUsageModule_ProvideActivityToolbarModuleDelegateFactory
    implements Factory<ActivityToolbarModule.Delegate> {
  public final FeatureUsageModule module;

  public FeatureUsageModule_ProvideActivityToolbarModuleDelegateFactory(FeatureUsageModule module) {
    this.module = module;
  }

  @Override
  public ActivityToolbarModule.Delegate get() {
    return provideInstance(module);
  }

  public static FeatureUsageModule_ProvideActivityToolbarModuleDelegateFactory create(
      FeatureUsageModule module) {
    return new FeatureUsageModule_ProvideActivityToolbarModuleDelegateFactory(module);
  }

  public static ActivityToolbarModule.Delegate provideInstance(FeatureUsageModule module) {
    return provideActivityToolbarModuleDelegate(module);
  }

  public static ActivityToolbarModule.Delegate provideActivityToolbarModuleDelegate(
      FeatureUsageModule instance) {
    // A null return from the module is turned into a NullPointerException with this message
    // instead of being handed on.
    return Preconditions.checkNotNull(instance.provideActivityToolbarModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
