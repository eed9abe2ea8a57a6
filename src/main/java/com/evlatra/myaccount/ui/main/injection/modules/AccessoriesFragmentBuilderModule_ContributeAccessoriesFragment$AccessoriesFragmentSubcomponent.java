/*
 * Declares a subcomponent that injects an AccessoriesFragment with the bindings of
 * AccessoriesFragmentModule; the inject method comes from AndroidInjector.
 */
package com.evlatra.myaccount.ui.main.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.usage.ui.accessories.accessories.AccessoriesFragment;
import rogers.platform.feature.usage.ui.accessories.accessories.injection.modules.AccessoriesFragmentModule;

@Subcomponent(modules = AccessoriesFragmentModule.class)
public interface AccessoriesFragmentBuilderModule_ContributeAccessoriesFragment$AccessoriesFragmentSubcomponent extends AndroidInjector<AccessoriesFragment> {
  /**
   * Parent components use this builder; its create call seeds the fragment instance before
   * building.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<AccessoriesFragment> {
  }
}
