package com.evlatra.myaccount.ui.toolbar;

import dagger.MembersInjector;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.StringProvider;

public final class ToolbarFragment_MembersInjector implements MembersInjector<ToolbarFragment> {
  /**
   * Passes the presenter, strings and schedulers to the fragment's inject method in one call.
   */
  public static void injectInject(ToolbarFragment instance, ToolbarContract.Presenter presenter,
      StringProvider stringProvider, SchedulerFacade schedulerFacade) {
    instance.inject(presenter, stringProvider, schedulerFacade);
  }
}
