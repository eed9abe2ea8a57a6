/*
 * Builds a BnpApi.Provider from six dependencies: Retrofit, the microservice endpoint, and the
 * session, event bus, string and language facades, all passed to
 * MicroServiceModule.provideBnpApiProvider. The constructor and create() only store the seven
 * references, and nothing is resolved until get(). get() forwards to the static provideInstance,
 * which calls get() on each provider and hands the plain values to the static
 * provideBnpApiProvider. That last step rejects a null module result with a NullPointerException,
 * so the BnpApi factory never receives null.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint;
import rogers.platform.service.api.microservices.service.BnpApi;
import rogers.platform.service.data.SessionFacade;

public final class MicroServiceModule_ProvideBnpApiProviderFactory implements Factory<BnpApi.Provider> {
  public final MicroServiceModule module;
  /**
   * These are held as Providers rather than values, so each dependency is looked up only when
   * get() runs, not when the factory is built.
   */
  public final Provider<Retrofit> retrofitProvider;
  public final Provider<MicroServiceApiEndpoint> endpointProvider;
  public final Provider<SessionFacade> sessionFacadeProvider;
  public final Provider<EventBusFacade> eventBusFacadeProvider;
  public final Provider<StringProvider> stringProviderProvider;
  public final Provider<LanguageFacade> languageFacadeProvider;

  public MicroServiceModule_ProvideBnpApiProviderFactory(
      MicroServiceModule module, Provider<Retrofit> retrofitProvider,
      Provider<MicroServiceApiEndpoint> endpointProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<EventBusFacade> eventBusFacadeProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<LanguageFacade> languageFacadeProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.endpointProvider = endpointProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.eventBusFacadeProvider = eventBusFacadeProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.languageFacadeProvider = languageFacadeProvider;
  }

  @Override
        public BnpApi.Provider get() {
    return provideInstance(
        module,
        retrofitProvider,
        endpointProvider,
        sessionFacadeProvider,
        eventBusFacadeProvider,
        stringProviderProvider,
        languageFacadeProvider);
  }

    public static BnpApi.Provider provideInstance(MicroServiceModule module, Provider<Retrofit> retrofitProvider, Provider<MicroServiceApiEndpoint> endpointProvider, Provider<SessionFacade> sessionFacadeProvider, Provider<EventBusFacade> eventBusFacadeProvider, Provider<StringProvider> stringProviderProvider, Provider<LanguageFacade> languageFacadeProvider) {
    // Providers are resolved left to right in Java argument order, Retrofit first and the language
    // facade last. If any get() throws, the later providers are not resolved and the module method
    // is not called.
    return provideBnpApiProvider(module, retrofitProvider.get(), endpointProvider.get(), sessionFacadeProvider.get(), eventBusFacadeProvider.get(), stringProviderProvider.get(), languageFacadeProvider.get());
  }

    public static MicroServiceModule_ProvideBnpApiProviderFactory create(MicroServiceModule module, Provider<Retrofit> retrofitProvider, Provider<MicroServiceApiEndpoint> endpointProvider, Provider<SessionFacade> sessionFacadeProvider, Provider<EventBusFacade> eventBusFacadeProvider, Provider<StringProvider> stringProviderProvider, Provider<LanguageFacade> languageFacadeProvider) {
    return new MicroServiceModule_ProvideBnpApiProviderFactory(module, retrofitProvider, endpointProvider, sessionFacadeProvider, eventBusFacadeProvider, stringProviderProvider, languageFacadeProvider);
  }

    /**
     * Takes plain values, so code that already holds all six objects can build the provider
     * without wrapping them in Providers. A null result from the module throws
     * NullPointerException with the fixed message.
     */
    public static BnpApi.Provider provideBnpApiProvider(MicroServiceModule instance, Retrofit retrofit, MicroServiceApiEndpoint endpoint, SessionFacade sessionFacade, EventBusFacade eventBusFacade, StringProvider stringProvider, LanguageFacade languageFacade) {
    return Preconditions.checkNotNull(instance.provideBnpApiProvider(retrofit, endpoint, sessionFacade, eventBusFacade, stringProvider, languageFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
