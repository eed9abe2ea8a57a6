/*
 * Supplies a TelephoneNumberChangeRepository that TelephoneNumberChangeModule builds from four
 * dependencies: the telephone-number-change API, a microservice endpoint, a session facade and a
 * TelephoneNumberChangeProvider. The factory stores only the module and four providers. get()
 * hands them to provideInstance, which resolves each provider and passes the values to the static
 * telephoneNumberChangeRepository, where the module builds the repository and a null result is
 * rejected. No repository is cached, so every get() resolves all four dependencies again.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.mvvm.telephonechange.data.remote.TelephoneNumberChangeApi;
import rogers.platform.feature.usage.mvvm.telephonechange.domain.repository.TelephoneNumberChangeRepository;
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.provider.TelephoneNumberChangeProvider;
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint;
import rogers.platform.service.data.SessionFacade;

public final class TelephoneNumberChangeModule_TelephoneNumberChangeRepositoryFactory implements Factory<TelephoneNumberChangeRepository> {
  public final TelephoneNumberChangeModule module;

  public final Provider<TelephoneNumberChangeApi> telephoneNumberChangeApiProvider;

  public final Provider<MicroServiceApiEndpoint> microServiceApiEndpointProvider;

  public final Provider<SessionFacade> sessionFacadeProvider;

  /**
   * Unlike the other three fields, its name has no Provider suffix, but it is still a Provider and
   * is resolved on each get() like the rest.
   */
  public final Provider<TelephoneNumberChangeProvider> telephoneNumberChangeProvider;

  /**
   * Only assigns fields and does not touch any provider, so a dependency that fails to resolve
   * shows up at get(), not here.
   */
  public TelephoneNumberChangeModule_TelephoneNumberChangeRepositoryFactory(
      TelephoneNumberChangeModule module,
      Provider<TelephoneNumberChangeApi> telephoneNumberChangeApiProvider,
      Provider<MicroServiceApiEndpoint> microServiceApiEndpointProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<TelephoneNumberChangeProvider> telephoneNumberChangeProvider) {
    this.module = module;
    this.telephoneNumberChangeApiProvider = telephoneNumberChangeApiProvider;
    this.microServiceApiEndpointProvider = microServiceApiEndpointProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.telephoneNumberChangeProvider = telephoneNumberChangeProvider;
  }

  @Override
  public TelephoneNumberChangeRepository get() {
    return provideInstance(module, telephoneNumberChangeApiProvider, microServiceApiEndpointProvider, sessionFacadeProvider, telephoneNumberChangeProvider);
  }

  public static TelephoneNumberChangeModule_TelephoneNumberChangeRepositoryFactory create(
      TelephoneNumberChangeModule module,
      Provider<TelephoneNumberChangeApi> telephoneNumberChangeApiProvider,
      Provider<MicroServiceApiEndpoint> microServiceApiEndpointProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<TelephoneNumberChangeProvider> telephoneNumberChangeProvider) {
    return new TelephoneNumberChangeModule_TelephoneNumberChangeRepositoryFactory(module, telephoneNumberChangeApiProvider, microServiceApiEndpointProvider, sessionFacadeProvider, telephoneNumberChangeProvider);
  }

  public static TelephoneNumberChangeRepository provideInstance(
      TelephoneNumberChangeModule module,
      Provider<TelephoneNumberChangeApi> telephoneNumberChangeApiProvider,
      Provider<MicroServiceApiEndpoint> microServiceApiEndpointProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<TelephoneNumberChangeProvider> telephoneNumberChangeProvider) {
    // Java evaluates arguments left to right, so the API, endpoint, session facade and provider
    // are resolved in that order. If one throws, the later ones are not resolved and the module is
    // never called.
    return telephoneNumberChangeRepository(module, telephoneNumberChangeApiProvider.get(), microServiceApiEndpointProvider.get(), sessionFacadeProvider.get(), telephoneNumberChangeProvider.get());
  }

  public static TelephoneNumberChangeRepository telephoneNumberChangeRepository(
      TelephoneNumberChangeModule instance, TelephoneNumberChangeApi api,
      MicroServiceApiEndpoint microServiceApiEndpoint, SessionFacade sessionFacade,
      TelephoneNumberChangeProvider telephoneNumberChangeProvider) {
    // A null repository from the module throws NullPointerException with this message; a non-null
    // one is returned unchanged.
    return Preconditions.checkNotNull(instance.telephoneNumberChangeRepository(api, microServiceApiEndpoint, sessionFacade, telephoneNumberChangeProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
