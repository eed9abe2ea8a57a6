/*
 * Supplies a BadgeFragment with its presenter and event-bus facade by resolving one value from
 * each stored provider and passing both to the fragment's inject method, rather than setting
 * fields. Callers build it through create, then call injectMembers once for each fragment
 * instance.
 */
package com.evlatra.myaccount.ui.badge;

import dagger.MembersInjector;
import javax.inject.Provider;

import rogers.platform.eventbus.EventBusFacade;

public final class BadgeFragment_MembersInjector implements MembersInjector<BadgeFragment> {
  private final Provider<BadgeContract.Presenter> presenterProvider;

  private final Provider<EventBusFacade> eventBusFacadeProvider;

  public BadgeFragment_MembersInjector(Provider<BadgeContract.Presenter> presenterProvider,
      Provider<EventBusFacade> eventBusFacadeProvider) {
    this.presenterProvider = presenterProvider;
    this.eventBusFacadeProvider = eventBusFacadeProvider;
  }

  public static MembersInjector<BadgeFragment> create(Provider<BadgeContract.Presenter> presenterProvider,
      Provider<EventBusFacade> eventBusFacadeProvider) {
    return new BadgeFragment_MembersInjector(presenterProvider, eventBusFacadeProvider);
  }

  @Override
  public void injectMembers(BadgeFragment instance) {
    // Both providers are resolved on every call, presenter first, before the fragment receives
    // either value.
    injectInject(instance, presenterProvider.get(), eventBusFacadeProvider.get());
  }
  public static void injectInject(BadgeFragment instance, BadgeContract.Presenter presenter,
      EventBusFacade eventBusFacade) {
    instance.inject(presenter, eventBusFacade);
  }
}
