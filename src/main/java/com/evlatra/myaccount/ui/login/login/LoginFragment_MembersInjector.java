package com.evlatra.myaccount.ui.login.login;

import dagger.MembersInjector;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.service.akamai.manager.config.ConfigManager;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  @Override
  public void injectMembers(LoginFragment instance) {
    // Dependencies are passed in through injectInject.
  }

  /**
   * All four dependencies reach LoginFragment.inject in one call. injectMembers sets nothing, so
   * without this call the fragment stays uninjected.
   */
  public static void injectInject(LoginFragment instance, ViewHolderAdapter adapter,
      LoginContract$Presenter presenter, EventBusFacade facade, ConfigManager manager) {
    instance.inject(adapter, presenter, facade, manager);
  }
}
