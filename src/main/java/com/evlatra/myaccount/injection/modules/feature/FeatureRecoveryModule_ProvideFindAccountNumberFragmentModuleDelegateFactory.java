/*
 * Supplies the FindAccountNumberFragmentModule.Delegate produced by the FeatureRecoveryModule's
 * provideFindAccountNumberFragmentModuleDelegate method and takes no other input. Each get call
 * travels through provideInstance to that method, and the value it returns must be non-null.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.recovery.ui.reset.findaccountnumber.injection.modules.FindAccountNumberFragmentModule;

public final class FeatureRecoveryModule_ProvideFindAccountNumberFragmentModuleDelegateFactory
    implements Factory<FindAccountNumberFragmentModule.Delegate> {
  public final FeatureRecoveryModule module;

  public FeatureRecoveryModule_ProvideFindAccountNumberFragmentModuleDelegateFactory(FeatureRecoveryModule module) {
    this.module = module;
  }

  @Override
  public FindAccountNumberFragmentModule.Delegate get() {
    return provideInstance(module);
  }

  public static FeatureRecoveryModule_ProvideFindAccountNumberFragmentModuleDelegateFactory create(FeatureRecoveryModule module) {
    return new FeatureRecoveryModule_ProvideFindAccountNumberFragmentModuleDelegateFactory(module);
  }

  public static FindAccountNumberFragmentModule.Delegate provideInstance(FeatureRecoveryModule module) {
    return provideFindAccountNumberFragmentModuleDelegate(module);
  }

  /**
   * If the module returns null, checkNotNull throws a NullPointerException with the message below.
   * Since nothing is stored, a later call may succeed if the module then returns a value.
   */
  public static FindAccountNumberFragmentModule.Delegate provideFindAccountNumberFragmentModuleDelegate(FeatureRecoveryModule instance) {
    return Preconditions.checkNotNull(instance.provideFindAccountNumberFragmentModuleDelegate(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
