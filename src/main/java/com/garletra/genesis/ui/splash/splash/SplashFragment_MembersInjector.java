package com.garletra.genesis.ui.splash.splash;

import dagger.MembersInjector;

import rogers.platform.eventbus.EventBusFacade;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  public static void injectInject(SplashFragment instance, SplashContract.Presenter presenter,
      EventBusFacade eventBus) {
    // Both dependencies reach the fragment together, in a single call to its inject method.
    instance.inject(presenter, eventBus);
  }
}
