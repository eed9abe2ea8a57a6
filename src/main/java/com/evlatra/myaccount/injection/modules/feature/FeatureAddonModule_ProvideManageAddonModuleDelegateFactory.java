/*
 * Supplies the add-on management screen's delegate to a Dagger graph. get() goes through
 * provideInstance to FeatureAddonModule.provideManageAddonModuleDelegate, and the result is
 * checked for null before it is returned.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.addon.ui.screens.manage_addon.injection.modules.ManageAddonFragmentModule;

public final class FeatureAddonModule_ProvideManageAddonModuleDelegateFactory
    implements Factory<ManageAddonFragmentModule.Delegate> {
  /**
   * The module that every get() call asks. It is set once in the constructor and never replaced.
   */
  public final FeatureAddonModule module;

  public FeatureAddonModule_ProvideManageAddonModuleDelegateFactory(FeatureAddonModule module) {
    this.module = module;
  }

  @Override
  public ManageAddonFragmentModule.Delegate get() {
    // Nothing is cached here, so each get() asks the module again.
    return provideInstance(module);
  }

  public static FeatureAddonModule_ProvideManageAddonModuleDelegateFactory create(
      FeatureAddonModule module) {
    return new FeatureAddonModule_ProvideManageAddonModuleDelegateFactory(module);
  }

  public static ManageAddonFragmentModule.Delegate provideInstance(FeatureAddonModule module) {
    return provideManageAddonModuleDelegate(module);
  }

  public static ManageAddonFragmentModule.Delegate provideManageAddonModuleDelegate(
      FeatureAddonModule instance) {
    // If the module returns null, this throws NullPointerException with the message below, so a
    // null never reaches the injected screen.
    return Preconditions.checkNotNull(
        instance.provideManageAddonModuleDelegate(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
