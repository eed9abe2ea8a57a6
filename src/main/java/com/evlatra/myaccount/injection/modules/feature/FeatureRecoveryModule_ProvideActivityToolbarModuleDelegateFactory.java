/*
 * Returns the ActivityToolbarModule.Delegate given by the FeatureRecoveryModule's
 * provideActivityToolbarModuleDelegate method, with no other dependencies. Every get call goes
 * through provideInstance to that method, and a null result is rejected with a
 * NullPointerException.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.recovery.injection.modules.ActivityToolbarModule;

public final class FeatureRecoveryModule_ProvideActivityToolbarModuleDelegateFactory
    implements Factory<ActivityToolbarModule.Delegate> {
  public final FeatureRecoveryModule module;

  public FeatureRecoveryModule_ProvideActivityToolbarModuleDelegateFactory(FeatureRecoveryModule module) {
    this.module = module;
  }

  @Override
  public ActivityToolbarModule.Delegate get() {
    return provideInstance(module);
  }

  public static FeatureRecoveryModule_ProvideActivityToolbarModuleDelegateFactory create(FeatureRecoveryModule module) {
    return new FeatureRecoveryModule_ProvideActivityToolbarModuleDelegateFactory(module);
  }

  public static ActivityToolbarModule.Delegate provideInstance(FeatureRecoveryModule module) {
    return provideActivityToolbarModuleDelegate(module);
  }

  /**
   * Calls the module on each use and caches nothing. A null instance fails at the method call.
   */
  public static ActivityToolbarModule.Delegate provideActivityToolbarModuleDelegate(FeatureRecoveryModule instance) {
    return Preconditions.checkNotNull(instance.provideActivityToolbarModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
