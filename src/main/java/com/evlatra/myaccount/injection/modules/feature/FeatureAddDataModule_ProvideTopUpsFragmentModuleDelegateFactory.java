/*
 * Supplies TopUpsFragmentModule.Delegate for Dagger injection from
 * FeatureAddDataModule.provideTopUpsFragmentModuleDelegate, which needs no dependencies. get()
 * calls provideInstance, which calls the static checked method, so the module method runs again on
 * each get().
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.topup.ui.add.topups.injection.modules.TopUpsFragmentModule;

public final class FeatureAddDataModule_ProvideTopUpsFragmentModuleDelegateFactory
    implements Factory<TopUpsFragmentModule.Delegate> {
  /**
   * The only state, fixed at construction and reused by each get().
   */
  public final FeatureAddDataModule module;

  public FeatureAddDataModule_ProvideTopUpsFragmentModuleDelegateFactory(
      FeatureAddDataModule module) {
    this.module = module;
  }

  @Override
  public TopUpsFragmentModule.Delegate get() {
    return provideInstance(module);
  }

  public static FeatureAddDataModule_ProvideTopUpsFragmentModuleDelegateFactory create(
      FeatureAddDataModule module) {
    return new FeatureAddDataModule_ProvideTopUpsFragmentModuleDelegateFactory(module);
  }

  public static TopUpsFragmentModule.Delegate provideInstance(FeatureAddDataModule module) {
    return provideTopUpsFragmentModuleDelegate(module);
  }

  public static TopUpsFragmentModule.Delegate provideTopUpsFragmentModuleDelegate(
      FeatureAddDataModule instance) {
    // A null from the module becomes a NullPointerException carrying the message below, so callers
    // never receive null.
    return Preconditions.checkNotNull(
        instance.provideTopUpsFragmentModuleDelegate(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
