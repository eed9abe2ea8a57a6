/*
 * Declares the Android injector for ToolbarFragment, whose extra bindings come from
 * ToolbarFragmentModule.
 */
package com.evlatra.myaccount.injection.modules;

import com.evlatra.myaccount.ui.toolbar.ToolbarFragment;
import com.evlatra.myaccount.ui.toolbar.injection.modules.ToolbarFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
    modules = {
      ToolbarFragmentModule.class,
    })
public interface FragmentBinderModule_ContributeToolbarFragment$ToolbarFragmentSubcomponent
    extends AndroidInjector<ToolbarFragment> {
  // The builder is given the fragment instance first, then builds the injector that fills its
  // fields.
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<ToolbarFragment> {}
}
