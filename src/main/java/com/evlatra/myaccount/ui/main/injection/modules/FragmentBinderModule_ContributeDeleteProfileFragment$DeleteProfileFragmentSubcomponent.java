/*
 * Declares a subcomponent that injects a DeleteProfileFragment using the bindings of
 * DeleteProfileFragmentModule.
 */
package com.evlatra.myaccount.ui.main.injection.modules;

import com.evlatra.myaccount.ui.main.profilesettings.injection.modules.DeleteProfileFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.profilesettings.profile.views.fragments.DeleteProfileFragment;

@Subcomponent(modules = DeleteProfileFragmentModule.class)
public interface FragmentBinderModule_ContributeDeleteProfileFragment$DeleteProfileFragmentSubcomponent extends AndroidInjector<DeleteProfileFragment> {
  /**
   * The builder's create seeds the DeleteProfileFragment before building this subcomponent.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<DeleteProfileFragment> {
  }
}
