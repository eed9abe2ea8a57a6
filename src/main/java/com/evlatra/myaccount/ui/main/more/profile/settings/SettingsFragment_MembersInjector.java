package com.evlatra.myaccount.ui.main.more.profile.settings;

import dagger.MembersInjector;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * Hands all three dependencies to the fragment through one inject call, in the order its inject
   * method declares them.
   */
  public static void injectInject(SettingsFragment fragment, ViewHolderAdapter adapter, SettingsContract.Presenter presenter, EventBusFacade eventBusFacade) {
    fragment.inject(adapter, presenter, eventBusFacade);
  }
}
