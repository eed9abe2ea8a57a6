/*
 * Performs member injection for SplashActivity. injectMembers asks the stored provider for a
 * FlowPresenter and hands it to the activity's inject method, so the activity gets its presenter
 * after it is constructed rather than through a constructor.
 */
package com.garletra.genesis.ui.splash;

import dagger.MembersInjector;
import javax.inject.Provider;

import unnamed.FlowPresenter;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<FlowPresenter> injectProvider;

  public SplashActivity_MembersInjector(Provider<FlowPresenter> injectProvider) {
    this.injectProvider = injectProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<FlowPresenter> injectProvider) {
    return new SplashActivity_MembersInjector(injectProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectInject(instance, injectProvider.get());
  }
  /**
   * Static, so a caller that already holds a FlowPresenter can inject it directly without going
   * through a provider.
   */
  public static void injectInject(SplashActivity instance, FlowPresenter inject) {
    instance.inject(inject);
  }
}
