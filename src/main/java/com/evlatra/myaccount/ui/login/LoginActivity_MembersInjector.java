package com.evlatra.myaccount.ui.login;

import dagger.MembersInjector;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  @Override
  public void injectMembers(LoginActivity instance) {
    // Dependencies are passed in through injectInject.
  }

  /**
   * The argument order follows LoginActivity.inject, which takes the presenter, then the loading
   * handler, then the scheduler facade.
   */
  public static void injectInject(LoginActivity instance, LoginContract$Presenter presenter, LoadingHandler handler,
      SchedulerFacade facade) {
    instance.inject(presenter, handler, facade);
  }
}
