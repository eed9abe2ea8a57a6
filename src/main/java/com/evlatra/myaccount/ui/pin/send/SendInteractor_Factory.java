/*
 * Builds SendInteractor objects from an app session, the pin API, a loading handler and an
 * OmnitureFacade. The constructor stores the four providers, and get hands them to the static
 * provideInstance. provideInstance reads each provider once and passes the values to the
 * interactor's constructor in that same order. create is a static alternative to the constructor.
 */
package com.evlatra.myaccount.ui.pin.send;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.sdk.omniture.OmnitureFacade;
import rogers.platform.service.AppSession;
import rogers.platform.service.api.microservices.auth.PinApi;

public final class SendInteractor_Factory implements Factory<SendInteractor> {
  /**
   * The session is read when an interactor is built, not when this factory is built, so each
   * interactor takes the session value current at that moment.
   */
  public final Provider<AppSession> appSessionProvider;

  public final Provider<PinApi> pinApiProvider;

  public final Provider<LoadingHandler> loadingHandlerProvider;

  public final Provider<OmnitureFacade> omnitureFacadeProvider;

  public SendInteractor_Factory(Provider<AppSession> appSessionProvider,
      Provider<PinApi> pinApiProvider, Provider<LoadingHandler> loadingHandlerProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider) {
    this.appSessionProvider = appSessionProvider;
    this.pinApiProvider = pinApiProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.omnitureFacadeProvider = omnitureFacadeProvider;
  }

  @Override
  public SendInteractor get() {
    return provideInstance(appSessionProvider, pinApiProvider, loadingHandlerProvider, omnitureFacadeProvider);
  }

  public static SendInteractor_Factory create(Provider<AppSession> appSessionProvider,
      Provider<PinApi> pinApiProvider, Provider<LoadingHandler> loadingHandlerProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider) {
    return new SendInteractor_Factory(appSessionProvider, pinApiProvider, loadingHandlerProvider, omnitureFacadeProvider);
  }

  public static SendInteractor provideInstance(Provider<AppSession> appSessionProvider,
      Provider<PinApi> pinApiProvider, Provider<LoadingHandler> loadingHandlerProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider) {
    // A new interactor is built per call, and whether the session, API, handler and facade are
    // shared depends on their providers.
    return new SendInteractor(appSessionProvider.get(), pinApiProvider.get(), loadingHandlerProvider.get(), omnitureFacadeProvider.get());
  }
}
