/*
 * Supplies AddOnDetailsFragmentModule.Delegate for Dagger injection from
 * FeatureAddonModule.provideAddOnDetailsModuleDelegate, which takes no inputs. get() runs through
 * provideInstance into the static checked method and calls the module each time, with no caching.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.addon.ui.screens.manage_addon.injection.modules.AddOnDetailsFragmentModule;

public final class FeatureAddonModule_ProvideAddOnDetailsModuleDelegateFactory
    implements Factory<AddOnDetailsFragmentModule.Delegate> {
  /**
   * The only state, set once and used by each get().
   */
  public final FeatureAddonModule module;

  public FeatureAddonModule_ProvideAddOnDetailsModuleDelegateFactory(FeatureAddonModule module) {
    this.module = module;
  }

  @Override
  public AddOnDetailsFragmentModule.Delegate get() {
    return provideInstance(module);
  }

  public static FeatureAddonModule_ProvideAddOnDetailsModuleDelegateFactory create(
      FeatureAddonModule module) {
    return new FeatureAddonModule_ProvideAddOnDetailsModuleDelegateFactory(module);
  }

  public static AddOnDetailsFragmentModule.Delegate provideInstance(FeatureAddonModule module) {
    return provideAddOnDetailsModuleDelegate(module);
  }

  public static AddOnDetailsFragmentModule.Delegate provideAddOnDetailsModuleDelegate(
      FeatureAddonModule instance) {
    // Turns a null return into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideAddOnDetailsModuleDelegate(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
