/*
 * Wraps one of two logout steps as an RxJava Action so it can be run later, for example as a
 * completion callback. The step is fixed by actionType at construction, and it receives the stored
 * presenter, interactor, scheduler facade and router.
 */
package com.evlatra.myaccount.ui.main.more.profile.settings;

import io.reactivex.functions.Action;

import rogers.platform.common.io.SchedulerFacade;

public final class SettingsLogoutAction implements Action {
  public final int actionType;

  public final SettingsPresenter presenter;

  public final SettingsContract.Interactor interactor;

  public final SchedulerFacade schedulerFacade;

  public final SettingsContract.Router router;

  /**
   * The actionType argument comes last even though it is the first field stored; 1, -1 or any
   * other non-zero value selects the fallback step.
   */
  public SettingsLogoutAction(SettingsPresenter presenter, SettingsContract.Interactor interactor, SchedulerFacade schedulerFacade, SettingsContract.Router router, int actionType) {
    this.actionType = actionType;
    this.presenter = presenter;
    this.interactor = interactor;
    this.schedulerFacade = schedulerFacade;
    this.router = router;
  }

  @Override
  public final void run() {
    // actionType 0 runs the primary logout step, any other value the fallback one
    switch (this.actionType) {
    case 0:
      SettingsPresenter$onLogoutRequested$1$3.runLogoutAction(this.presenter, this.interactor, this.schedulerFacade, this.router);
      return;
    default:
      SettingsPresenter$onLogoutRequested$1$3.runFallbackLogoutAction(this.presenter, this.interactor, this.schedulerFacade, this.router);
      return;
    }
  }
}
