/*
 * Builds a BadgeInteractor from seven providers held in public final fields. The constructor and
 * create only store the providers; each get() delegates to the static provideInstance, which
 * resolves every provider once and passes the results to the BadgeInteractor constructor in its
 * fixed parameter order. Nothing is cached here, so a new interactor is built on each get(), and
 * whether two interactors share a dependency depends on how that provider was bound.
 */
package com.evlatra.myaccount.ui.badge;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.service.AppSession;
import rogers.platform.service.api.eas.EasApi;
import rogers.platform.service.api.eas.EasFacade;
import rogers.platform.service.api.v4.login.LoginApi;
import rogers.platform.service.data.SessionFacade;

public final class BadgeInteractor_Factory implements Factory<BadgeInteractor> {
  public final Provider<AppSession> appSessionProvider;

  public final Provider<LoginApi> loginApiProvider;

  public final Provider<SessionFacade> sessionFacadeProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public final Provider<LoadingHandler> loadingHandlerProvider;

  public final Provider<EasFacade> easFacadeProvider;

  public final Provider<EasApi> easApiProvider;

  public BadgeInteractor_Factory(Provider<AppSession> appSessionProvider,
      Provider<LoginApi> loginApiProvider, Provider<SessionFacade> sessionFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<LoadingHandler> loadingHandlerProvider, Provider<EasFacade> easFacadeProvider,
      Provider<EasApi> easApiProvider) {
    this.appSessionProvider = appSessionProvider;
    this.loginApiProvider = loginApiProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.easFacadeProvider = easFacadeProvider;
    this.easApiProvider = easApiProvider;
  }

  @Override
  public BadgeInteractor get() {
    // Routing through the static method keeps the resolve-and-construct step in one place, so code
    // holding the raw providers can build an interactor without a factory instance.
    return provideInstance(appSessionProvider, loginApiProvider, sessionFacadeProvider, schedulerFacadeProvider, loadingHandlerProvider, easFacadeProvider, easApiProvider);
  }

  public static BadgeInteractor_Factory create(Provider<AppSession> appSessionProvider,
      Provider<LoginApi> loginApiProvider, Provider<SessionFacade> sessionFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<LoadingHandler> loadingHandlerProvider, Provider<EasFacade> easFacadeProvider,
      Provider<EasApi> easApiProvider) {
    // Equivalent to the constructor: it only stores the providers, so no dependency is created
    // until get() runs.
    return new BadgeInteractor_Factory(appSessionProvider, loginApiProvider, sessionFacadeProvider, schedulerFacadeProvider, loadingHandlerProvider, easFacadeProvider, easApiProvider);
  }

  public static BadgeInteractor provideInstance(Provider<AppSession> appSessionProvider,
      Provider<LoginApi> loginApiProvider, Provider<SessionFacade> sessionFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<LoadingHandler> loadingHandlerProvider, Provider<EasFacade> easFacadeProvider,
      Provider<EasApi> easApiProvider) {
    // Argument order must follow the BadgeInteractor constructor's parameter order, and a new
    // constructor parameter needs a matching field, constructor argument, create argument and
    // provideInstance argument here. Providers are resolved left to right, so if one throws, the
    // later ones are never requested.
    return new BadgeInteractor(appSessionProvider.get(), loginApiProvider.get(), sessionFacadeProvider.get(), schedulerFacadeProvider.get(), loadingHandlerProvider.get(), easFacadeProvider.get(), easApiProvider.get());
  }
}
