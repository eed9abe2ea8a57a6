/*
 * Dagger subcomponent that injects a OneInstalmentFragment with bindings from
 * OneInstalmentFragmentModule.
 */
package com.evlatra.myaccount.ui.main.ptp.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.billing.ui.ptp.ptp.OneInstalmentFragment;
import rogers.platform.feature.billing.ui.ptp.ptp.injection.modules.OneInstalmentFragmentModule;

@Subcomponent(
    modules = OneInstalmentFragmentModule.class
)
public abstract interface FragmentBinderModule_ContributePtpFragment$OneInstalmentFragmentSubcomponent extends AndroidInjector<OneInstalmentFragment> {
  /**
   * Its Builder comes from AndroidInjector.Builder, so it takes the fragment instance before the
   * subcomponent is built.
   */
  @Subcomponent.Builder
  public abstract class Builder extends AndroidInjector.Builder<OneInstalmentFragment> {}
}
