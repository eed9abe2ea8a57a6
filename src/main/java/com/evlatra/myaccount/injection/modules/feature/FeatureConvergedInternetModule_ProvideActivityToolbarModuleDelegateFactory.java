/*
 * Supplies an ActivityToolbarModule.Delegate from the held module, with no other inputs. get,
 * provideInstance and the static provide method each pass straight down, and the last one rejects
 * a null result.
 */
package com.evlatra.myaccount.injection.modules.feature;

import com.prilano.platform.feature.convergedinternet.injection.modules.ActivityToolbarModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureConvergedInternetModule_ProvideActivityToolbarModuleDelegateFactory implements Factory<ActivityToolbarModule.Delegate> {
  /**
   * Not checked for null here, so a null module fails only when get is first called.
   */
  public final FeatureConvergedInternetModule module;

  public FeatureConvergedInternetModule_ProvideActivityToolbarModuleDelegateFactory(
      FeatureConvergedInternetModule module) {
    this.module = module;
  }

  @Override
  public ActivityToolbarModule.Delegate get() {
    return provideInstance(module);
  }

  public static FeatureConvergedInternetModule_ProvideActivityToolbarModuleDelegateFactory create(
      FeatureConvergedInternetModule module) {
    return new FeatureConvergedInternetModule_ProvideActivityToolbarModuleDelegateFactory(module);
  }

  public static ActivityToolbarModule.Delegate provideInstance(FeatureConvergedInternetModule module) {
    return provideActivityToolbarModuleDelegate(module);
  }

  public static ActivityToolbarModule.Delegate provideActivityToolbarModuleDelegate(FeatureConvergedInternetModule instance) {
    // Throws NullPointerException with the given message if the module returns null, so consumers
    // never receive a null delegate.
    return Preconditions.checkNotNull(instance.provideActivityToolbarModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
