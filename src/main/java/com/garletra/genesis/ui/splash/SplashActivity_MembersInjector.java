package com.garletra.genesis.ui.splash;

import dagger.MembersInjector;

import unnamed.FlowPresenter;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * The FlowPresenter reaches the activity through its inject method, not by setting a field
   * directly.
   */
  public static void injectInject(SplashActivity instance, FlowPresenter inject) {
    instance.inject(inject);
  }
}
