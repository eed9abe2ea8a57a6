/*
 * Supplies an existing PinActivity with its presenter, loading handler and scheduler facade. The
 * constructor stores three providers, and injectMembers reads one value from each. It passes those
 * values to the static injectInject, which hands all three to the activity's inject method in one
 * call.
 */
package com.evlatra.myaccount.ui.pin;

import dagger.MembersInjector;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;

import unnamed.ViperPresenter;

public final class PinActivity_MembersInjector implements MembersInjector<PinActivity> {
  private final Provider<ViperPresenter> viewPresenterProvider;

  private final Provider<LoadingHandler> loadingHandlerProvider;

  private final Provider<SchedulerFacade> schedulerFacadeProvider;

  public PinActivity_MembersInjector(Provider<ViperPresenter> viewPresenterProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    this.viewPresenterProvider = viewPresenterProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
  }

  @Override
  public void injectMembers(PinActivity instance) {
    // Each provider is read once per call, in the same order as injectInject's parameters.
    injectInject(instance, viewPresenterProvider.get(), loadingHandlerProvider.get(), schedulerFacadeProvider.get());
  }

  /**
   * Because this method is static, a caller that already holds the three values can inject them
   * without providers.
   */
  public static void injectInject(PinActivity instance,
      ViperPresenter presenter,
      LoadingHandler loadingHandler,
      SchedulerFacade schedulerFacade) {
    instance.inject(presenter, loadingHandler, schedulerFacade);
  }
}
