/*
 * Declares a subcomponent that injects an AddOnDetailsFragment with the bindings of
 * AddOnDetailsFragmentModule.
 */
package com.evlatra.myaccount.ui.main.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.addon.ui.screens.manage_addon.fragment.AddOnDetailsFragment;
import rogers.platform.feature.addon.ui.screens.manage_addon.injection.modules.AddOnDetailsFragmentModule;

@Subcomponent(modules = AddOnDetailsFragmentModule.class)
public interface FragmentBinderModule_ContributeAddOnDetailsFragmentPlatform$AddOnDetailsFragmentSubcomponent extends AndroidInjector<AddOnDetailsFragment> {
  /**
   * AndroidInjector.Builder's create seeds the fragment and then builds this subcomponent.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<AddOnDetailsFragment> {
  }
}
