/*
 * Injects a SplashFragment through a method, not through fields: injectMembers asks its two
 * providers for a presenter and an event bus, then passes both to the fragment's inject method in
 * one call.
 */
package com.garletra.genesis.ui.splash.splash;

import dagger.MembersInjector;
import javax.inject.Provider;

import rogers.platform.eventbus.EventBusFacade;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<SplashContract.Presenter> presenterProvider;

  private final Provider<EventBusFacade> eventBusProvider;

  public SplashFragment_MembersInjector(Provider<SplashContract.Presenter> presenterProvider,
      Provider<EventBusFacade> eventBusProvider) {
    this.presenterProvider = presenterProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<SplashFragment> create(Provider<SplashContract.Presenter> presenterProvider,
      Provider<EventBusFacade> eventBusProvider) {
    return new SplashFragment_MembersInjector(presenterProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // Java evaluates arguments left to right, so the presenter is resolved before the event bus.
    // If either provider throws, inject is never called.
    injectInject(instance, presenterProvider.get(), eventBusProvider.get());
  }
  /**
   * Lets a caller that already holds both values inject them without going through providers.
   */
  public static void injectInject(SplashFragment instance, SplashContract.Presenter presenter,
      EventBusFacade eventBus) {
    instance.inject(presenter, eventBus);
  }
}
