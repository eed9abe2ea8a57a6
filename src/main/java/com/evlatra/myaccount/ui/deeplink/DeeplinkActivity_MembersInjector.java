/*
 * Gives a DeeplinkActivity its session, scheduler facade and deeplink handler through one call to
 * the activity's inject method. injectMembers pulls a value from each stored provider in session,
 * facade, handler order and forwards them to the static injectInject. Code that already holds the
 * three values can call injectInject directly.
 */
package com.evlatra.myaccount.ui.deeplink;

import dagger.MembersInjector;
import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.deeplink.DeeplinkHandler;
import rogers.platform.service.AppSession;

public final class DeeplinkActivity_MembersInjector implements MembersInjector<DeeplinkActivity> {
  private final Provider<AppSession> sessionProvider;

  private final Provider<SchedulerFacade> facadeProvider;

  private final Provider<DeeplinkHandler> handlerProvider;

  public DeeplinkActivity_MembersInjector(Provider<AppSession> sessionProvider,
      Provider<SchedulerFacade> facadeProvider,
      Provider<DeeplinkHandler> handlerProvider) {
    this.sessionProvider = sessionProvider;
    this.facadeProvider = facadeProvider;
    this.handlerProvider = handlerProvider;
  }

  public static MembersInjector<DeeplinkActivity> create(Provider<AppSession> sessionProvider,
      Provider<SchedulerFacade> facadeProvider,
      Provider<DeeplinkHandler> handlerProvider) {
    return new DeeplinkActivity_MembersInjector(sessionProvider, facadeProvider, handlerProvider);
  }

  @Override
  public void injectMembers(DeeplinkActivity instance) {
    // Arguments are evaluated left to right, so a provider that throws stops injection before
    // inject is called and leaves the activity untouched.
    injectInject(instance, sessionProvider.get(), facadeProvider.get(), handlerProvider.get());
  }

  public static void injectInject(DeeplinkActivity instance, AppSession session, SchedulerFacade facade,
      DeeplinkHandler handler) {
    instance.inject(session, facade, handler);
  }
}
