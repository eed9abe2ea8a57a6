/*
 * Declares the Android injector for BadgeFragment, whose extra bindings come from
 * BadgeFragmentModule.
 */
package com.evlatra.myaccount.injection.modules;

import com.evlatra.myaccount.ui.badge.BadgeFragment;
import com.evlatra.myaccount.ui.badge.injection.modules.BadgeFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
    modules = {
      BadgeFragmentModule.class,
    })
public interface FragmentBinderModule_ContributeBadgeFragment$BadgeFragmentSubcomponent
    extends AndroidInjector<BadgeFragment> {
  // The builder is given the fragment instance before building the injector that fills its fields.
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<BadgeFragment> {}
}
