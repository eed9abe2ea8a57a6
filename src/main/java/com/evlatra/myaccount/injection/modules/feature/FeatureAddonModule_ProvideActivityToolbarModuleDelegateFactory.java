/*
 * Supplies ActivityToolbarModule.Delegate for Dagger injection from
 * FeatureAddonModule.provideActivityToolbarModuleDelegate, which takes no inputs. get() passes the
 * stored module through provideInstance to the static checked method, so the module method runs on
 * each get() and a null result is never returned.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.addon.injection.modules.ActivityToolbarModule;

public final class FeatureAddonModule_ProvideActivityToolbarModuleDelegateFactory
    implements Factory<ActivityToolbarModule.Delegate> {
  public final FeatureAddonModule module;

  public FeatureAddonModule_ProvideActivityToolbarModuleDelegateFactory(
      FeatureAddonModule module) {
    this.module = module;
  }

  @Override
  public ActivityToolbarModule.Delegate get() {
    return provideInstance(module);
  }

  public static FeatureAddonModule_ProvideActivityToolbarModuleDelegateFactory create(
      FeatureAddonModule module) {
    return new FeatureAddonModule_ProvideActivityToolbarModuleDelegateFactory(module);
  }

  public static ActivityToolbarModule.Delegate provideInstance(FeatureAddonModule module) {
    return provideActivityToolbarModuleDelegate(module);
  }

  public static ActivityToolbarModule.Delegate provideActivityToolbarModuleDelegate(
      FeatureAddonModule instance) {
    // A null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideActivityToolbarModuleDelegate(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
