/*
 * Declares a Dagger subcomponent that injects SplashFragment using the bindings from
 * SplashFragmentModule. Its nested Builder extends AndroidInjector.Builder, so the fragment
 * instance is seeded into the graph before build returns the injector.
 */
package com.garletra.genesis.ui.splash.injection.modules;

import com.garletra.genesis.ui.splash.splash.SplashFragment;
import com.garletra.genesis.ui.splash.splash.injection.modules.SplashFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = SplashFragmentModule.class)
public interface FragmentBinderModule_ContributeSplashFragment$SplashFragmentSubcomponent extends AndroidInjector<SplashFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<SplashFragment> {

  }
}
