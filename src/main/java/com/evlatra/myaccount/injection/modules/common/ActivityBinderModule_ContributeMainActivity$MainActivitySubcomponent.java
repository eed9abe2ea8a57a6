/*
 * Declares a subcomponent that injects MainActivity, drawing its activity-level bindings from
 * MainActivityModule.
 */
package com.evlatra.myaccount.injection.modules.common;

import com.evlatra.myaccount.ui.main.MainActivity;
import com.evlatra.myaccount.ui.main.injection.modules.MainActivityModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = MainActivityModule.class)
public interface ActivityBinderModule_ContributeMainActivity$MainActivitySubcomponent extends AndroidInjector<MainActivity> {
  /**
   * The builder is seeded with the MainActivity instance, through AndroidInjector.Builder, before
   * build.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
}
