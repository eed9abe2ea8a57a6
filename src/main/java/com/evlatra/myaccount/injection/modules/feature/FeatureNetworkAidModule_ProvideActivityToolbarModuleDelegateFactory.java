/*
 * Supplies ActivityToolbarModule.Delegate from FeatureNetworkAidModule with no other dependency:
 * get() calls provideInstance, which calls the static provideActivityToolbarModuleDelegate, which
 * asks the module and throws NullPointerException with the given message if the module returns
 * null.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.networkaid.injection.modules.ActivityToolbarModule;

public final class FeatureNetworkAidModule_ProvideActivityToolbarModuleDelegateFactory implements Factory<ActivityToolbarModule.Delegate> {
  public final FeatureNetworkAidModule module;

  public FeatureNetworkAidModule_ProvideActivityToolbarModuleDelegateFactory(
      FeatureNetworkAidModule module) {
    this.module = module;
  }

  @Override
  public ActivityToolbarModule.Delegate get() {
    // Runs the whole chain on every call; the result is not stored, so repeated calls ask the
    // module again.
    return provideInstance(module);
  }

  public static FeatureNetworkAidModule_ProvideActivityToolbarModuleDelegateFactory create(
      FeatureNetworkAidModule module) {
    return new FeatureNetworkAidModule_ProvideActivityToolbarModuleDelegateFactory(module);
  }

  public static ActivityToolbarModule.Delegate provideInstance(FeatureNetworkAidModule module) {
    return provideActivityToolbarModuleDelegate(module);
  }

  public static ActivityToolbarModule.Delegate provideActivityToolbarModuleDelegate(
      FeatureNetworkAidModule instance) {
    return Preconditions.checkNotNull(instance.provideActivityToolbarModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
