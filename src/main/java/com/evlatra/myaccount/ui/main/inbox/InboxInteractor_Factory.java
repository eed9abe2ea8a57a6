/*
 * Creates a new InboxInteractor on each get from a SchedulerFacade and a BrazeInboxProvider, both
 * resolved from providers at that moment. The static provideInstance does the work, and create is
 * the entry point that wraps the two providers.
 */
package com.evlatra.myaccount.ui.main.inbox;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.sdk.braze.providers.BrazeInboxProvider;

public final class InboxInteractor_Factory implements Factory<InboxInteractor> {
  public final Provider<SchedulerFacade> schedulerProvider;

  public final Provider<BrazeInboxProvider> brazeInboxProvider;

  public InboxInteractor_Factory(Provider<SchedulerFacade> schedulerProvider,
      Provider<BrazeInboxProvider> brazeInboxProvider) {
    this.schedulerProvider = schedulerProvider;
    this.brazeInboxProvider = brazeInboxProvider;
  }

  @Override
  public InboxInteractor get() {
    return provideInstance(schedulerProvider, brazeInboxProvider);
  }

  public static InboxInteractor_Factory create(Provider<SchedulerFacade> schedulerProvider,
      Provider<BrazeInboxProvider> brazeInboxProvider) {
    return new InboxInteractor_Factory(schedulerProvider, brazeInboxProvider);
  }

  public static InboxInteractor provideInstance(Provider<SchedulerFacade> schedulerProvider,
      Provider<BrazeInboxProvider> brazeInboxProvider) {
    // No null check is needed because a constructor call cannot yield null; the scheduler is
    // resolved before the inbox provider, following argument order.
    return new InboxInteractor(schedulerProvider.get(), brazeInboxProvider.get());
  }
}
