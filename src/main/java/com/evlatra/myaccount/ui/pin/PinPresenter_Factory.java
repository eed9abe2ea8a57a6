/*
 * Builds PinPresenter objects from four providers: the view, the interactor and router typed by
 * PinContract, and a scheduler facade. get forwards the stored providers to the static
 * provideInstance. That method reads each provider once and passes the values to the constructor
 * in view, interactor, router, scheduler order. create wraps the constructor for callers that only
 * hold providers.
 */
package com.evlatra.myaccount.ui.pin;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;

import unnamed.PinView;

public final class PinPresenter_Factory implements Factory<PinPresenter> {
  public final Provider<PinView> viewProvider;

  /**
   * This field is typed by the contract interface, so any PinContract.Interactor binding can be
   * supplied, not only PinInteractor.
   */
  public final Provider<PinContract.Interactor> interactorProvider;

  public final Provider<PinContract.Router> routerProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public PinPresenter_Factory(Provider<PinView> viewProvider,
      Provider<PinContract.Interactor> interactorProvider,
      Provider<PinContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
  }

  @Override
  public PinPresenter get() {
    return provideInstance(viewProvider, interactorProvider, routerProvider, schedulerFacadeProvider);
  }

  public static PinPresenter_Factory create(Provider<PinView> viewProvider,
      Provider<PinContract.Interactor> interactorProvider,
      Provider<PinContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    return new PinPresenter_Factory(viewProvider, interactorProvider, routerProvider, schedulerFacadeProvider);
  }

  public static PinPresenter provideInstance(Provider<PinView> viewProvider,
      Provider<PinContract.Interactor> interactorProvider,
      Provider<PinContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    // Every call constructs a new presenter.
    return new PinPresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get(), schedulerFacadeProvider.get());
  }
}
