/*
 * Declares a subcomponent that injects a CtnProfileFragment with the bindings of
 * CtnProfileFragmentModule, its only module.
 */
package com.evlatra.myaccount.ui.main.injection.modules;

import com.evlatra.myaccount.ui.main.more.profile.ctn.CtnProfileFragment;
import com.evlatra.myaccount.ui.main.more.profile.ctn.injection.modules.CtnProfileFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
    modules = {
        CtnProfileFragmentModule.class
    }
)
public interface FragmentBinderModule_ContributeCtnProfileFragment$CtnProfileFragmentSubcomponent extends AndroidInjector<CtnProfileFragment> {
  // The builder takes the CtnProfileFragment as its seed before building.
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<CtnProfileFragment> {
  }
}
