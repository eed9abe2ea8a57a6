/*
 * Declares a Dagger subcomponent that injects a UsageOverviewFragment, drawing its dependencies
 * from UsageOverviewFragmentModule.
 */
package com.evlatra.myaccount.ui.main.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.usage.ui.overview.overview.UsageOverviewFragment;
import rogers.platform.feature.usage.ui.overview.overview.injection.modules.UsageOverviewFragmentModule;

@Subcomponent(
    modules = UsageOverviewFragmentModule.class
)
public interface FragmentBinderModule_ContributeUsageOverviewFragment$UsageOverviewFragmentSubcomponent
    extends AndroidInjector<UsageOverviewFragment> {
  /**
   * The builder is seeded with the fragment being injected, which lets the module's providers
   * receive that same fragment.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<UsageOverviewFragment> {}
}
