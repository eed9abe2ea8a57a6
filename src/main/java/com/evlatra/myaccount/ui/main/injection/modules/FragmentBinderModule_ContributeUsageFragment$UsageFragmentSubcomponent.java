/*
 * Declares a Dagger subcomponent that injects a UsageFragment using the bindings from
 * UsageFragmentModule.
 */
package com.evlatra.myaccount.ui.main.injection.modules;

import com.evlatra.myaccount.ui.main.usage.UsageFragment;
import com.evlatra.myaccount.ui.main.usage.injection.modules.UsageFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
    modules = UsageFragmentModule.class
)
public interface FragmentBinderModule_ContributeUsageFragment$UsageFragmentSubcomponent
    extends AndroidInjector<UsageFragment> {
  /**
   * Seeding the builder with the fragment makes that fragment itself available as a binding inside
   * the subcomponent.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<UsageFragment> {}
}
