/*
 * Declares a subcomponent that injects a ConfirmationFragment using the bindings of
 * ConfirmationFragmentModule.
 */
package com.evlatra.myaccount.ui.main.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.addon.ui.screens.manage_addon.fragment.ConfirmationFragment;
import rogers.platform.feature.addon.ui.screens.manage_addon.injection.modules.ConfirmationFragmentModule;

@Subcomponent(modules = ConfirmationFragmentModule.class)
public interface FragmentBinderModule_ContributeConfirmationFragmentPlatform$ConfirmationFragmentSubcomponent extends AndroidInjector<ConfirmationFragment> {
  /**
   * The builder's create seeds the ConfirmationFragment, then builds this subcomponent around it.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<ConfirmationFragment> {
  }
}
