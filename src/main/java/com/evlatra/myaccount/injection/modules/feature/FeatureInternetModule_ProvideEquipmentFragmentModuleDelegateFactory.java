/*
 * Supplies an EquipmentFragmentModule.Delegate by calling the module's
 * provideEquipmentFragmentModuleDelegate, which takes no arguments. get(), provideInstance and the
 * static provide method simply pass the module down to that call, repeating it each time.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.internet.ui.equipment.injection.modules.EquipmentFragmentModule;

public final class FeatureInternetModule_ProvideEquipmentFragmentModuleDelegateFactory implements Factory<EquipmentFragmentModule.Delegate> {
  public final FeatureInternetModule module;

  public FeatureInternetModule_ProvideEquipmentFragmentModuleDelegateFactory(
      FeatureInternetModule module) {
    this.module = module;
  }

  @Override
  public EquipmentFragmentModule.Delegate get() {
    return provideInstance(module);
  }

  public static FeatureInternetModule_ProvideEquipmentFragmentModuleDelegateFactory create(
      FeatureInternetModule module) {
    return new FeatureInternetModule_ProvideEquipmentFragmentModuleDelegateFactory(module);
  }

  public static EquipmentFragmentModule.Delegate provideInstance(FeatureInternetModule module) {
    return provideEquipmentFragmentModuleDelegate(module);
  }

  public static EquipmentFragmentModule.Delegate provideEquipmentFragmentModuleDelegate(
      FeatureInternetModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.provideEquipmentFragmentModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
