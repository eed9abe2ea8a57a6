/*
 * Declares a subcomponent that injects an EquipmentFragment using the bindings of
 * EquipmentFragmentModule.
 */
package com.evlatra.myaccount.ui.main.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.internet.ui.equipment.EquipmentFragment;
import rogers.platform.feature.internet.ui.equipment.injection.modules.EquipmentFragmentModule;

@Subcomponent(modules = EquipmentFragmentModule.class)
public interface FragmentBinderModule_ContributeEquipmentFragment$EquipmentFragmentSubcomponent extends AndroidInjector<EquipmentFragment> {
  /**
   * The builder takes the EquipmentFragment as its seed instance before building.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<EquipmentFragment> {
  }
}
