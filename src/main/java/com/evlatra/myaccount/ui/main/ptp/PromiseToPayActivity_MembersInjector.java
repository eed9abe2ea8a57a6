package com.evlatra.myaccount.ui.main.ptp;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;

import unnamed.PromiseToPayActivityPresenter;

public final class PromiseToPayActivity_MembersInjector implements MembersInjector<PromiseToPayActivity> {
  /**
   * Passes all five dependencies to the activity in one inject call, so the activity receives them
   * together and in this order.
   */
  public static void injectInject(PromiseToPayActivity instance, PromiseToPayActivityPresenter presenter,
      Fragment fragment, int containerId, LoadingHandler loadingHandler, SchedulerFacade schedulerFacade) {
    instance.inject(presenter, fragment, containerId, loadingHandler, schedulerFacade);
  }
}
