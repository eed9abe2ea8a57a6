/*
 * Supplies a LoginActivity with its login presenter, loading handler and scheduler facade through
 * the activity's inject method. injectMembers resolves the three stored providers when it is
 * called and passes the results to the static injectInject. injectInject makes the single inject
 * call and can be used without an injector instance.
 */
package com.evlatra.myaccount.ui.login;

import dagger.MembersInjector;
import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginContract.Presenter> presenterProvider;

  private final Provider<LoadingHandler> handlerProvider;

  private final Provider<SchedulerFacade> facadeProvider;

  public LoginActivity_MembersInjector(Provider<LoginContract.Presenter> presenterProvider,
      Provider<LoadingHandler> handlerProvider,
      Provider<SchedulerFacade> facadeProvider) {
    this.presenterProvider = presenterProvider;
    this.handlerProvider = handlerProvider;
    this.facadeProvider = facadeProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginContract.Presenter> presenterProvider,
      Provider<LoadingHandler> handlerProvider,
      Provider<SchedulerFacade> facadeProvider) {
    return new LoginActivity_MembersInjector(presenterProvider, handlerProvider, facadeProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // All three values are resolved before inject runs, so the activity gets either a full set or,
    // if a provider throws, nothing from this path.
    injectInject(instance, presenterProvider.get(), handlerProvider.get(), facadeProvider.get());
  }

  public static void injectInject(LoginActivity instance, LoginContract.Presenter presenter, LoadingHandler handler,
      SchedulerFacade facade) {
    instance.inject(presenter, handler, facade);
  }
}
