/*
 * Assembles the LoginInteractor used by the login screen from eleven providers. The constructor
 * and create() only store the providers. get() passes them to the static provideInstance, which
 * calls get() on each one and feeds the results to the interactor constructor. Each call yields a
 * new interactor, so whether one instance is shared depends on how the caller wraps this factory.
 */
package com.evlatra.myaccount.ui.login.login;

import com.evlatra.myaccount.common.FidoPreferencesFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.sdk.omniture.OmnitureFacade;
import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.features.FeaturesManager;
import rogers.platform.service.api.eas.EasApi;
import rogers.platform.service.api.eas.EasFacade;
import rogers.platform.service.api.v4.login.LoginApi;
import rogers.platform.service.data.SessionFacade;
import rogers.platform.service.data.UserFacade;

public final class LoginInteractor_Factory implements Factory<LoginInteractor> {
  /**
   * Like the other ten provider fields, this one is public and final. It is fixed at construction
   * and can be read by other classes in the package.
   */
  public final Provider<AppSession> sessionProvider;

  public final Provider<SessionFacade> sessionFacadeProvider;

  public final Provider<LoginApi> loginApiProvider;

  public final Provider<UserFacade> userFacadeProvider;

  public final Provider<LoadingHandler> loadingHandlerProvider;

  /**
   * FidoPreferencesFacade is the only dependency here imported from the app's own common package;
   * the others come from rogers.platform.
   */
  public final Provider<FidoPreferencesFacade> preferencesFacadeProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public final Provider<OmnitureFacade> omnitureFacadeProvider;

  /**
   * EasApi and EasFacade come from separate providers, so the interactor receives them as two
   * independent constructor arguments.
   */
  public final Provider<EasApi> easApiProvider;

  public final Provider<EasFacade> easFacadeProvider;

  public final Provider<FeaturesManager> featuresManagerProvider;

  /**
   * Stores the providers without calling them, so building the factory creates none of the eleven
   * dependencies; those are produced only when get() or provideInstance runs.
   */
  public LoginInteractor_Factory(
      Provider<AppSession> sessionProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<LoginApi> loginApiProvider,
      Provider<UserFacade> userFacadeProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<FidoPreferencesFacade> preferencesFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider,
      Provider<EasApi> easApiProvider,
      Provider<EasFacade> easFacadeProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    this.sessionProvider = sessionProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.loginApiProvider = loginApiProvider;
    this.userFacadeProvider = userFacadeProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.preferencesFacadeProvider = preferencesFacadeProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.omnitureFacadeProvider = omnitureFacadeProvider;
    this.easApiProvider = easApiProvider;
    this.easFacadeProvider = easFacadeProvider;
    this.featuresManagerProvider = featuresManagerProvider;
  }

  @Override
  public LoginInteractor get() {
    // Reuses the static path, so the instance and static callers build the interactor in the same
    // way.
    return provideInstance(sessionProvider, sessionFacadeProvider, loginApiProvider, userFacadeProvider, loadingHandlerProvider, preferencesFacadeProvider, schedulerFacadeProvider, omnitureFacadeProvider, easApiProvider, easFacadeProvider, featuresManagerProvider);
  }

  /**
   * Does the same as calling the constructor and resolves no provider.
   */
  public static LoginInteractor_Factory create(
      Provider<AppSession> sessionProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<LoginApi> loginApiProvider,
      Provider<UserFacade> userFacadeProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<FidoPreferencesFacade> preferencesFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider,
      Provider<EasApi> easApiProvider,
      Provider<EasFacade> easFacadeProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    return new LoginInteractor_Factory(sessionProvider, sessionFacadeProvider, loginApiProvider, userFacadeProvider, loadingHandlerProvider, preferencesFacadeProvider, schedulerFacadeProvider, omnitureFacadeProvider, easApiProvider, easFacadeProvider, featuresManagerProvider);
  }

  /**
   * Reads every provider once per call, so scoping of the individual dependencies is up to the
   * providers passed in.
   */
  public static LoginInteractor provideInstance(
      Provider<AppSession> sessionProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<LoginApi> loginApiProvider,
      Provider<UserFacade> userFacadeProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<FidoPreferencesFacade> preferencesFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider,
      Provider<EasApi> easApiProvider,
      Provider<EasFacade> easFacadeProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    // Java evaluates the arguments left to right before the constructor runs, so if one provider
    // throws, the later ones are never called and no interactor is built.
    return new LoginInteractor(sessionProvider.get(), sessionFacadeProvider.get(), loginApiProvider.get(), userFacadeProvider.get(), loadingHandlerProvider.get(), preferencesFacadeProvider.get(), schedulerFacadeProvider.get(), omnitureFacadeProvider.get(), easApiProvider.get(), easFacadeProvider.get(), featuresManagerProvider.get());
  }
}
