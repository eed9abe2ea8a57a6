package com.evlatra.myaccount.ui.badge;

import dagger.MembersInjector;

import rogers.platform.eventbus.EventBusFacade;

public final class BadgeFragment_MembersInjector implements MembersInjector<BadgeFragment> {
  /**
   * Passes both dependencies to the fragment's inject method together, in one call.
   */
  public static void injectInject(BadgeFragment instance, BadgeContract.Presenter presenter,
      EventBusFacade eventBusFacade) {
    instance.inject(presenter, eventBusFacade);
  }
}
