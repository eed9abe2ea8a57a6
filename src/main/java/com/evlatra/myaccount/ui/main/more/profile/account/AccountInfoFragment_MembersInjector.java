package com.evlatra.myaccount.ui.main.more.profile.account;

import dagger.MembersInjector;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class AccountInfoFragment_MembersInjector implements MembersInjector<AccountInfoFragment> {
  /**
   * The adapter, presenter and event bus facade are passed to fragment.inject in this order, which
   * must match its parameters.
   */
  public static void injectInject(AccountInfoFragment fragment, ViewHolderAdapter adapter,
      AccountInfoContract$Presenter presenter, EventBusFacade facade) {
    fragment.inject(adapter, presenter, facade);
  }
}
