/*
 * Builds the CtnAuthApi by passing seven dependencies to MicroServiceModule.provideCtnAuthApi:
 * Retrofit, the microservice endpoint, the user and session facades, and the NTP, Base64 and
 * language facades. Unlike the BnpApi and change-number chains, the API comes straight from the
 * module, with no intermediate Provider type. The constructor and create() only store providers.
 * get() goes through provideInstance, which resolves them, and then to provideCtnAuthApi, which
 * calls the module and refuses a null result.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.common.io.Base64Facade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.NtpFacade;
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint;
import rogers.platform.service.api.microservices.auth.CtnAuthApi;
import rogers.platform.service.data.SessionFacade;
import rogers.platform.service.data.UserFacade;

public final class MicroServiceModule_ProvideCtnAuthApiFactory implements Factory<CtnAuthApi> {
  public final MicroServiceModule module;
  public final Provider<Retrofit> retrofitProvider;
  public final Provider<MicroServiceApiEndpoint> endpointProvider;
  /**
   * The user, NTP and Base64 facades appear in no other factory in this package. Their lookups,
   * like the rest, are deferred until get() runs.
   */
  public final Provider<UserFacade> userFacadeProvider;
  public final Provider<SessionFacade> sessionFacadeProvider;
  public final Provider<NtpFacade> ntpFacadeProvider;
  public final Provider<Base64Facade> base64FacadeProvider;
  public final Provider<LanguageFacade> languageFacadeProvider;

  public MicroServiceModule_ProvideCtnAuthApiFactory(
      MicroServiceModule module, Provider<Retrofit> retrofitProvider,
      Provider<MicroServiceApiEndpoint> endpointProvider,
      Provider<UserFacade> userFacadeProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<NtpFacade> ntpFacadeProvider,
      Provider<Base64Facade> base64FacadeProvider,
      Provider<LanguageFacade> languageFacadeProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.endpointProvider = endpointProvider;
    this.userFacadeProvider = userFacadeProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.ntpFacadeProvider = ntpFacadeProvider;
    this.base64FacadeProvider = base64FacadeProvider;
    this.languageFacadeProvider = languageFacadeProvider;
  }

  @Override
        public CtnAuthApi get() {
    // Nothing is cached, so every get() resolves all seven providers again and calls the module
    // again.
    return provideInstance(
        module,
        retrofitProvider,
        endpointProvider,
        userFacadeProvider,
        sessionFacadeProvider,
        ntpFacadeProvider,
        base64FacadeProvider,
        languageFacadeProvider);
  }

    public static CtnAuthApi provideInstance(MicroServiceModule module, Provider<Retrofit> retrofitProvider, Provider<MicroServiceApiEndpoint> endpointProvider, Provider<UserFacade> userFacadeProvider, Provider<SessionFacade> sessionFacadeProvider, Provider<NtpFacade> ntpFacadeProvider, Provider<Base64Facade> base64FacadeProvider, Provider<LanguageFacade> languageFacadeProvider) {
    // Arguments are resolved left to right, Retrofit first and the language facade last. A
    // provider that throws prevents the later lookups and the module call.
    return provideCtnAuthApi(module, retrofitProvider.get(), endpointProvider.get(), userFacadeProvider.get(), sessionFacadeProvider.get(), ntpFacadeProvider.get(), base64FacadeProvider.get(), languageFacadeProvider.get());
  }

    public static MicroServiceModule_ProvideCtnAuthApiFactory create(MicroServiceModule module, Provider<Retrofit> retrofitProvider, Provider<MicroServiceApiEndpoint> endpointProvider, Provider<UserFacade> userFacadeProvider, Provider<SessionFacade> sessionFacadeProvider, Provider<NtpFacade> ntpFacadeProvider, Provider<Base64Facade> base64FacadeProvider, Provider<LanguageFacade> languageFacadeProvider) {
    return new MicroServiceModule_ProvideCtnAuthApiFactory(module, retrofitProvider, endpointProvider, userFacadeProvider, sessionFacadeProvider, ntpFacadeProvider, base64FacadeProvider, languageFacadeProvider);
  }

    /**
     * A static entry point that takes already resolved values. It throws NullPointerException with
     * the fixed message if the module returns null.
     */
    public static CtnAuthApi provideCtnAuthApi(MicroServiceModule instance, Retrofit retrofit, MicroServiceApiEndpoint endpoint, UserFacade userFacade, SessionFacade sessionFacade, NtpFacade ntpFacade, Base64Facade base64Facade, LanguageFacade languageFacade) {
    return Preconditions.checkNotNull(instance.provideCtnAuthApi(retrofit, endpoint, userFacade, sessionFacade, ntpFacade, base64Facade, languageFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
