/*
 * Builds a VerifyInteractor from six dependencies: two auth service APIs, the account API, the
 * user facade, a loading handler and the app session. The providers are stored at construction and
 * nothing is resolved until get(). get() routes through provideInstance, which resolves all six
 * and passes them to the constructor in a fixed order. create is the static way to build the
 * factory, and code that already holds the providers can call provideInstance directly.
 */
package com.evlatra.myaccount.ui.pin.verify;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.service.AppSession;
import rogers.platform.service.api.microservices.auth.CtnAuthApi;
import rogers.platform.service.api.microservices.auth.PinApi;
import rogers.platform.service.api.v1.acountdetails.AccountApi;
import rogers.platform.service.data.UserFacade;

/**
 * A {@link Factory} that supplies the {@link VerifyInteractor}.
 */
public final class VerifyInteractor_Factory implements Factory<VerifyInteractor> {
  public final Provider<CtnAuthApi> ctnAuthApiProvider;

  public final Provider<PinApi> pinApiProvider;

  public final Provider<AccountApi> accountApiProvider;

  public final Provider<UserFacade> userFacadeProvider;

  public final Provider<LoadingHandler> loadingHandlerProvider;

  public final Provider<AppSession> appSessionProvider;

  public VerifyInteractor_Factory(Provider<CtnAuthApi> ctnAuthApiProvider,
      Provider<PinApi> pinApiProvider, Provider<AccountApi> accountApiProvider,
      Provider<UserFacade> userFacadeProvider, Provider<LoadingHandler> loadingHandlerProvider,
      Provider<AppSession> appSessionProvider) {
    this.ctnAuthApiProvider = ctnAuthApiProvider;
    this.pinApiProvider = pinApiProvider;
    this.accountApiProvider = accountApiProvider;
    this.userFacadeProvider = userFacadeProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.appSessionProvider = appSessionProvider;
  }

  @Override
  public VerifyInteractor get() {
    // get() only forwards the stored providers and adds no caching of its own.
    return provideInstance(ctnAuthApiProvider, pinApiProvider, accountApiProvider, userFacadeProvider, loadingHandlerProvider, appSessionProvider);
  }

  public static VerifyInteractor_Factory create(Provider<CtnAuthApi> ctnAuthApiProvider,
      Provider<PinApi> pinApiProvider, Provider<AccountApi> accountApiProvider,
      Provider<UserFacade> userFacadeProvider, Provider<LoadingHandler> loadingHandlerProvider,
      Provider<AppSession> appSessionProvider) {
    return new VerifyInteractor_Factory(ctnAuthApiProvider, pinApiProvider, accountApiProvider, userFacadeProvider, loadingHandlerProvider, appSessionProvider);
  }

  public static VerifyInteractor provideInstance(Provider<CtnAuthApi> ctnAuthApiProvider,
      Provider<PinApi> pinApiProvider, Provider<AccountApi> accountApiProvider,
      Provider<UserFacade> userFacadeProvider, Provider<LoadingHandler> loadingHandlerProvider,
      Provider<AppSession> appSessionProvider) {
    // Each call resolves all six providers and constructs a new VerifyInteractor. This factory
    // keeps no instance, so whether dependencies are shared between interactors depends only on
    // what the providers return.
    return new VerifyInteractor(ctnAuthApiProvider.get(), pinApiProvider.get(), accountApiProvider.get(), userFacadeProvider.get(), loadingHandlerProvider.get(), appSessionProvider.get());
  }
}
