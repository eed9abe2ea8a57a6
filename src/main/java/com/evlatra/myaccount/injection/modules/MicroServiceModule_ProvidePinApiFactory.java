/*
 * Builds a PinApi by resolving eight dependencies and handing them to
 * MicroServiceModule.providePinApi, rejecting a null result. Its inputs differ from the other api
 * factories here. Alongside Retrofit, the endpoint and SessionFacade, it takes a UserFacade,
 * AccountHandler, NtpFacade, Base64Facade and LanguageFacade, and no event bus. The constructor
 * and create() only store the module and providers. get() goes through provideInstance, which
 * resolves all eight, then through providePinApi, which calls the module and checks the result.
 * Nothing is cached, so each get() calls the module again.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.common.io.Base64Facade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.NtpFacade;
import rogers.platform.service.AccountHandler;
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint;
import rogers.platform.service.api.microservices.auth.PinApi;
import rogers.platform.service.data.SessionFacade;
import rogers.platform.service.data.UserFacade;

public final class MicroServiceModule_ProvidePinApiFactory implements Factory<PinApi> {
  public final MicroServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<MicroServiceApiEndpoint> endpointProvider;

  /**
   * Third argument, between the endpoint and the session facade. This slot order is the same in
   * the constructor, create(), provideInstance and providePinApi.
   */
  public final Provider<UserFacade> userFacadeProvider;

  public final Provider<SessionFacade> sessionFacadeProvider;

  public final Provider<AccountHandler> accountHandlerProvider;

  public final Provider<NtpFacade> ntpFacadeProvider;

  public final Provider<Base64Facade> base64FacadeProvider;

  public final Provider<LanguageFacade> languageFacadeProvider;

  /**
   * Stores all nine references without querying any provider, so creating the factory resolves no
   * dependency.
   */
  public MicroServiceModule_ProvidePinApiFactory(MicroServiceModule module,
      Provider<Retrofit> retrofitProvider, Provider<MicroServiceApiEndpoint> endpointProvider,
      Provider<UserFacade> userFacadeProvider, Provider<SessionFacade> sessionFacadeProvider,
      Provider<AccountHandler> accountHandlerProvider, Provider<NtpFacade> ntpFacadeProvider,
      Provider<Base64Facade> base64FacadeProvider,
      Provider<LanguageFacade> languageFacadeProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.endpointProvider = endpointProvider;
    this.userFacadeProvider = userFacadeProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.accountHandlerProvider = accountHandlerProvider;
    this.ntpFacadeProvider = ntpFacadeProvider;
    this.base64FacadeProvider = base64FacadeProvider;
    this.languageFacadeProvider = languageFacadeProvider;
  }

  /**
   * Delegates with the stored fields, so every call works from a freshly resolved set of
   * dependencies.
   */
  @Override
  public PinApi get() {
    return provideInstance(module, retrofitProvider, endpointProvider, userFacadeProvider, sessionFacadeProvider, accountHandlerProvider, ntpFacadeProvider, base64FacadeProvider, languageFacadeProvider);
  }

  /**
   * Equivalent to the constructor; it takes the same nine arguments in the same order.
   */
  public static MicroServiceModule_ProvidePinApiFactory create(MicroServiceModule module,
      Provider<Retrofit> retrofitProvider, Provider<MicroServiceApiEndpoint> endpointProvider,
      Provider<UserFacade> userFacadeProvider, Provider<SessionFacade> sessionFacadeProvider,
      Provider<AccountHandler> accountHandlerProvider, Provider<NtpFacade> ntpFacadeProvider,
      Provider<Base64Facade> base64FacadeProvider,
      Provider<LanguageFacade> languageFacadeProvider) {
    return new MicroServiceModule_ProvidePinApiFactory(module, retrofitProvider, endpointProvider, userFacadeProvider, sessionFacadeProvider, accountHandlerProvider, ntpFacadeProvider, base64FacadeProvider, languageFacadeProvider);
  }

  /**
   * Calls get() once on each provider, retrofit first and the language facade last. If any
   * provider throws, the later ones are not queried and the module is not called.
   */
  public static PinApi provideInstance(MicroServiceModule module,
      Provider<Retrofit> retrofitProvider, Provider<MicroServiceApiEndpoint> endpointProvider,
      Provider<UserFacade> userFacadeProvider, Provider<SessionFacade> sessionFacadeProvider,
      Provider<AccountHandler> accountHandlerProvider, Provider<NtpFacade> ntpFacadeProvider,
      Provider<Base64Facade> base64FacadeProvider,
      Provider<LanguageFacade> languageFacadeProvider) {
    return providePinApi(module, retrofitProvider.get(), endpointProvider.get(), userFacadeProvider.get(), sessionFacadeProvider.get(), accountHandlerProvider.get(), ntpFacadeProvider.get(), base64FacadeProvider.get(), languageFacadeProvider.get());
  }

  /**
   * Checks the module's return with Preconditions.checkNotNull, turning a null into a
   * NullPointerException with the quoted message.
   */
  public static PinApi providePinApi(MicroServiceModule instance, Retrofit retrofit,
      MicroServiceApiEndpoint apiEndpoint, UserFacade userFacade, SessionFacade sessionFacade,
      AccountHandler accountHandler, NtpFacade ntpFacade, Base64Facade base64Facade,
      LanguageFacade languageFacade) {
    return Preconditions.checkNotNull(instance.providePinApi(retrofit, apiEndpoint, userFacade, sessionFacade, accountHandler, ntpFacade, base64Facade, languageFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
