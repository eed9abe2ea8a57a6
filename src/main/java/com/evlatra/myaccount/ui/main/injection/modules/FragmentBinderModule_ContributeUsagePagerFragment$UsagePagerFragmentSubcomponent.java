/*
 * Declares a Dagger subcomponent whose injector supplies a UsagePagerFragment's dependencies from
 * UsagePagerFragmentModule.
 */
package com.evlatra.myaccount.ui.main.injection.modules;

import com.evlatra.myaccount.ui.main.usage.pager.UsagePagerFragment;
import com.evlatra.myaccount.ui.main.usage.pager.injection.modules.UsagePagerFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
    modules = UsagePagerFragmentModule.class
)
public interface FragmentBinderModule_ContributeUsagePagerFragment$UsagePagerFragmentSubcomponent
    extends AndroidInjector<UsagePagerFragment> {
  /**
   * Seeding with the fragment binds it into this subcomponent, so module bindings may take it as
   * an argument.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<UsagePagerFragment> {}
}
