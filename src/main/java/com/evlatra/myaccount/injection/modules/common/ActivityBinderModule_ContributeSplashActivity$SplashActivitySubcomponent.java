/*
 * Declares the subcomponent that injects SplashActivity from the genesis package using
 * SplashActivityModule's bindings.
 */
package com.evlatra.myaccount.injection.modules.common;

import com.garletra.genesis.ui.splash.SplashActivity;
import com.garletra.genesis.ui.splash.injection.modules.SplashActivityModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = SplashActivityModule.class)
public interface ActivityBinderModule_ContributeSplashActivity$SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
  /**
   * Seeds the SplashActivity through AndroidInjector.Builder, then builds the injector for it.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
}
