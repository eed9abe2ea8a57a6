/*
 * Supplies ActivityToolbarModule.Delegate by calling
 * FeatureAddDataModule.provideActivityToolbarModuleDelegate, which takes no arguments. get() runs
 * provideInstance, which goes straight to the static provide method, so the only state held is the
 * module reference.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.topup.injection.modules.ActivityToolbarModule;

public final class FeatureAddDataModule_ProvideActivityToolbarModuleDelegateFactory implements Factory<ActivityToolbarModule.Delegate> {
  public final FeatureAddDataModule module;

  public FeatureAddDataModule_ProvideActivityToolbarModuleDelegateFactory(
      FeatureAddDataModule module) {
    this.module = module;
  }

  @Override
  public ActivityToolbarModule.Delegate get() {
    return provideInstance(module);
  }

  public static FeatureAddDataModule_ProvideActivityToolbarModuleDelegateFactory create(
      FeatureAddDataModule module) {
    return new FeatureAddDataModule_ProvideActivityToolbarModuleDelegateFactory(module);
  }

  public static ActivityToolbarModule.Delegate provideInstance(FeatureAddDataModule module) {
    return provideActivityToolbarModuleDelegate(module);
  }

  public static ActivityToolbarModule.Delegate provideActivityToolbarModuleDelegate(
      FeatureAddDataModule instance) {
    // Each call asks the module again, and a null delegate triggers a NullPointerException with
    // this message rather than reaching the caller.
    return Preconditions.checkNotNull(instance.provideActivityToolbarModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
