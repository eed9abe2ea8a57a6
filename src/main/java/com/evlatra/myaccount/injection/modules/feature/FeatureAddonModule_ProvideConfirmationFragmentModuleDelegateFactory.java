/*
 * Supplies ConfirmationFragmentModule.Delegate for Dagger injection from
 * FeatureAddonModule.provideConfirmationFragmentModuleDelegate, which has no inputs. get() calls
 * provideInstance, which calls the static checked method; the module is asked again on each call,
 * and its result is not stored.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.addon.ui.screens.manage_addon.injection.modules.ConfirmationFragmentModule;

public final class FeatureAddonModule_ProvideConfirmationFragmentModuleDelegateFactory
    implements Factory<ConfirmationFragmentModule.Delegate> {
  public final FeatureAddonModule module;

  public FeatureAddonModule_ProvideConfirmationFragmentModuleDelegateFactory(
      FeatureAddonModule module) {
    this.module = module;
  }

  @Override
  public ConfirmationFragmentModule.Delegate get() {
    return provideInstance(module);
  }

  public static FeatureAddonModule_ProvideConfirmationFragmentModuleDelegateFactory create(
      FeatureAddonModule module) {
    return new FeatureAddonModule_ProvideConfirmationFragmentModuleDelegateFactory(module);
  }

  /**
   * Static, so a checked delegate can be obtained from a module without creating a factory object.
   */
  public static ConfirmationFragmentModule.Delegate provideInstance(FeatureAddonModule module) {
    return provideConfirmationFragmentModuleDelegate(module);
  }

  public static ConfirmationFragmentModule.Delegate provideConfirmationFragmentModuleDelegate(
      FeatureAddonModule instance) {
    // A null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideConfirmationFragmentModuleDelegate(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
