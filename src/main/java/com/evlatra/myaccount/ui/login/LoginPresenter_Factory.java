/*
 * Builds LoginPresenter objects from four providers that supply the view, an AppInteractor, the
 * router contract and a Logger. get() delegates to the static provideInstance, which reads each
 * provider at that moment and passes the results to the presenter constructor. A new presenter is
 * made on each call unless an outer scope caches it.
 */
package com.evlatra.myaccount.ui.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.utils.Logger;

import unnamed.AppInteractor;
import unnamed.LoginActivityView;
import unnamed.LoginRouterContract;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  public final Provider<LoginActivityView> viewProvider;

  public final Provider<AppInteractor> interactorProvider;

  /**
   * Supplies the LoginRouterContract that the presenter constructor takes as its third argument.
   */
  public final Provider<LoginRouterContract> dataProvider;

  public final Provider<Logger> loggerProvider;

  public LoginPresenter_Factory(
      Provider<LoginActivityView> viewProvider,
      Provider<AppInteractor> interactorProvider,
      Provider<LoginRouterContract> dataProvider,
      Provider<Logger> loggerProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.dataProvider = dataProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(viewProvider, interactorProvider, dataProvider, loggerProvider);
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static LoginPresenter_Factory create(
      Provider<LoginActivityView> viewProvider,
      Provider<AppInteractor> interactorProvider,
      Provider<LoginRouterContract> dataProvider,
      Provider<Logger> loggerProvider) {
    return new LoginPresenter_Factory(viewProvider, interactorProvider, dataProvider, loggerProvider);
  }

  public static LoginPresenter provideInstance(
      Provider<LoginActivityView> viewProvider,
      Provider<AppInteractor> interactorProvider,
      Provider<LoginRouterContract> dataProvider,
      Provider<Logger> loggerProvider) {
    // Providers are read left to right, so if one throws, the later providers are not called and
    // no presenter is built.
    return new LoginPresenter(viewProvider.get(), interactorProvider.get(), dataProvider.get(), loggerProvider.get());
  }
}
