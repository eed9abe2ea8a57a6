/*
 * Supplies LegacyTopUpsFragmentModule.Delegate from FeatureUsageModule's
 * provideLegacyAddMdtFragmentModuleDelegate through Dagger's Factory interface. get() passes the
 * stored module to provideInstance, which forwards it to the static provide method. That method
 * calls the module and rejects null. Nothing is cached, so each get() asks the module again.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.topup.ui.add.topups.injection.modules.LegacyTopUpsFragmentModule;

public final class FeatureUsageModule_ProvideLegacyAddMdtFragmentModuleDelegateFactory
    implements Factory<LegacyTopUpsFragmentModule.Delegate> {
  public final FeatureUsageModule module;

  public FeatureUsageModule_ProvideLegacyAddMdtFragmentModuleDelegateFactory(
      FeatureUsageModule module) {
    this.module = module;
  }

  @Override
  public LegacyTopUpsFragmentModule.Delegate get() {
    return provideInstance(module);
  }

  public static FeatureUsageModule_ProvideLegacyAddMdtFragmentModuleDelegateFactory create(
      FeatureUsageModule module) {
    return new FeatureUsageModule_ProvideLegacyAddMdtFragmentModuleDelegateFactory(module);
  }

  public static LegacyTopUpsFragmentModule.Delegate provideInstance(
      FeatureUsageModule module) {
    return provideLegacyAddMdtFragmentModuleDelegate(module);
  }

  public static LegacyTopUpsFragmentModule.Delegate provideLegacyAddMdtFragmentModuleDelegate(
      FeatureUsageModule instance) {
    // A null instance fails here with a NullPointerException on the call, and a null result fails
    // in checkNotNull with this message.
    return Preconditions.checkNotNull(instance.provideLegacyAddMdtFragmentModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
