/*
 * Produces a DailyUsageInternetApi by passing Retrofit, the session facade, the microservice
 * endpoint, the event bus facade and a ConfigEasFacade to
 * MicroServiceModule.provideDailyUsageInternetApi. Its dependency order differs from the other
 * factories here: the session facade comes before the endpoint. That order is kept through the
 * fields, the constructor, create(), provideInstance and the module call. As elsewhere, providers
 * are resolved only on get(), nothing is cached, and a null module result throws
 * NullPointerException.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.feature.usage.api.cache.DailyUsageInternetApi;
import rogers.platform.service.akamai.manager.config.ConfigEasFacade;
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint;
import rogers.platform.service.data.SessionFacade;

public final class MicroServiceModule_ProvideDailyUsageInternetApiFactory implements Factory<DailyUsageInternetApi> {
  public final MicroServiceModule module;
  public final Provider<Retrofit> retrofitProvider;
  /**
   * The session facade precedes the endpoint throughout this class. The two have distinct types,
   * so swapping them in a create() call fails to compile instead of binding the wrong dependency.
   */
  public final Provider<SessionFacade> sessionFacadeProvider;
  public final Provider<MicroServiceApiEndpoint> endpointProvider;
  public final Provider<EventBusFacade> eventBusFacadeProvider;
  public final Provider<ConfigEasFacade> configEasFacadeProvider;

  public MicroServiceModule_ProvideDailyUsageInternetApiFactory(
      MicroServiceModule module, Provider<Retrofit> retrofitProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<MicroServiceApiEndpoint> endpointProvider,
      Provider<EventBusFacade> eventBusFacadeProvider,
      Provider<ConfigEasFacade> configEasFacadeProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.endpointProvider = endpointProvider;
    this.eventBusFacadeProvider = eventBusFacadeProvider;
    this.configEasFacadeProvider = configEasFacadeProvider;
  }

  @Override
        public DailyUsageInternetApi get() {
    return provideInstance(
        module,
        retrofitProvider,
        sessionFacadeProvider,
        endpointProvider,
        eventBusFacadeProvider,
        configEasFacadeProvider);
  }

    public static DailyUsageInternetApi provideInstance(MicroServiceModule module, Provider<Retrofit> retrofitProvider, Provider<SessionFacade> sessionFacadeProvider, Provider<MicroServiceApiEndpoint> endpointProvider, Provider<EventBusFacade> eventBusFacadeProvider, Provider<ConfigEasFacade> configEasFacadeProvider) {
    // Lookups run left to right: Retrofit, session facade, endpoint, event bus, then config. A
    // failure in any one skips the rest and the module call.
    return provideDailyUsageInternetApi(module, retrofitProvider.get(), sessionFacadeProvider.get(), endpointProvider.get(), eventBusFacadeProvider.get(), configEasFacadeProvider.get());
  }

    public static MicroServiceModule_ProvideDailyUsageInternetApiFactory create(MicroServiceModule module, Provider<Retrofit> retrofitProvider, Provider<SessionFacade> sessionFacadeProvider, Provider<MicroServiceApiEndpoint> endpointProvider, Provider<EventBusFacade> eventBusFacadeProvider, Provider<ConfigEasFacade> configEasFacadeProvider) {
    return new MicroServiceModule_ProvideDailyUsageInternetApiFactory(module, retrofitProvider, sessionFacadeProvider, endpointProvider, eventBusFacadeProvider, configEasFacadeProvider);
  }

    /**
     * Takes resolved values, so callers that hold all five objects can skip the Provider layer.
     * checkNotNull keeps a null module result from escaping.
     */
    public static DailyUsageInternetApi provideDailyUsageInternetApi(MicroServiceModule instance, Retrofit retrofit, SessionFacade sessionFacade, MicroServiceApiEndpoint endpoint, EventBusFacade eventBusFacade, ConfigEasFacade configEasFacade) {
    return Preconditions.checkNotNull(instance.provideDailyUsageInternetApi(retrofit, sessionFacade, endpoint, eventBusFacade, configEasFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
