package com.evlatra.myaccount.ui.deeplink;

import dagger.MembersInjector;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.deeplink.DeeplinkHandler;
import rogers.platform.service.AppSession;

/**
 * injectMembers sets nothing, so the activity only receives its dependencies through injectInject.
 */
public final class DeeplinkActivity_MembersInjector implements MembersInjector<DeeplinkActivity> {
  @Override
  public void injectMembers(DeeplinkActivity instance) {
    // Dependencies are passed in through injectInject.
  }

  public static void injectInject(DeeplinkActivity instance, AppSession session, SchedulerFacade facade,
      DeeplinkHandler handler) {
    instance.inject(session, facade, handler);
  }
}
