/*
 * Returns the PinValidationFragmentModule.Delegate from the FeatureRecoveryModule's
 * providePinValidationFragmentModuleDelegate method, with no dependencies besides the module.
 * Every get call passes through provideInstance to that method, and a null result throws instead
 * of being handed out.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.recovery.ui.reset.pinvalidation.injection.modules.PinValidationFragmentModule;

public final class FeatureRecoveryModule_ProvidePinValidationFragmentModuleDelegateFactory
    implements Factory<PinValidationFragmentModule.Delegate> {
  public final FeatureRecoveryModule module;

  public FeatureRecoveryModule_ProvidePinValidationFragmentModuleDelegateFactory(FeatureRecoveryModule module) {
    this.module = module;
  }

  @Override
  public PinValidationFragmentModule.Delegate get() {
    return provideInstance(module);
  }

  public static FeatureRecoveryModule_ProvidePinValidationFragmentModuleDelegateFactory create(FeatureRecoveryModule module) {
    return new FeatureRecoveryModule_ProvidePinValidationFragmentModuleDelegateFactory(module);
  }

  public static PinValidationFragmentModule.Delegate provideInstance(FeatureRecoveryModule module) {
    return providePinValidationFragmentModuleDelegate(module);
  }

  /**
   * Asks the module for a delegate on each call without keeping one. A null module or a null
   * return both end in a NullPointerException.
   */
  public static PinValidationFragmentModule.Delegate providePinValidationFragmentModuleDelegate(FeatureRecoveryModule instance) {
    return Preconditions.checkNotNull(instance.providePinValidationFragmentModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
