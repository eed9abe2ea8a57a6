/*
 * Builds a DigitalAccountApi on demand. It hands six resolved dependencies to
 * MicroServiceModule.provideDigitalAccountApi and rejects a null result. The constructor only
 * stores the module and six providers, so nothing is resolved until get() runs. Each get() passes
 * through provideInstance, which pulls one value from every provider, and then through
 * provideDigitalAccountApi, which calls the module and checks what it returns. No result is kept
 * between calls, so every get() reaches the module again.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.config.ConfigEasFacade;
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint;
import rogers.platform.service.api.microservices.account.DigitalAccountApi;
import rogers.platform.service.data.SessionFacade;

public final class MicroServiceModule_ProvideDigitalAccountApiFactory implements Factory<DigitalAccountApi> {
  /**
   * The module whose provideDigitalAccountApi method does the actual building; it is stored as
   * given, with no null check.
   */
  public final MicroServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<MicroServiceApiEndpoint> endpointProvider;

  public final Provider<AppSession> appSessionProvider;

  public final Provider<SessionFacade> sessionFacadeProvider;

  public final Provider<EventBusFacade> eventBusProvider;

  public final Provider<ConfigEasFacade> configEasProvider;

  /**
   * Stores references only. No provider is queried here, so creating this factory never triggers
   * any dependency's construction.
   */
  public MicroServiceModule_ProvideDigitalAccountApiFactory(MicroServiceModule module,
      Provider<Retrofit> retrofitProvider, Provider<MicroServiceApiEndpoint> endpointProvider,
      Provider<AppSession> appSessionProvider, Provider<SessionFacade> sessionFacadeProvider,
      Provider<EventBusFacade> eventBusProvider, Provider<ConfigEasFacade> configEasProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.endpointProvider = endpointProvider;
    this.appSessionProvider = appSessionProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.configEasProvider = configEasProvider;
  }

  /**
   * Delegates to the static path with the stored fields, so get() and direct static callers reach
   * the module by the same steps.
   */
  @Override
  public DigitalAccountApi get() {
    return provideInstance(module, retrofitProvider, endpointProvider, appSessionProvider,
        sessionFacadeProvider, eventBusProvider, configEasProvider);
  }

  /**
   * Static entry point with the same effect as the constructor; it adds no checks and no caching.
   */
  public static MicroServiceModule_ProvideDigitalAccountApiFactory create(MicroServiceModule module,
      Provider<Retrofit> retrofitProvider, Provider<MicroServiceApiEndpoint> endpointProvider,
      Provider<AppSession> appSessionProvider, Provider<SessionFacade> sessionFacadeProvider,
      Provider<EventBusFacade> eventBusProvider, Provider<ConfigEasFacade> configEasProvider) {
    return new MicroServiceModule_ProvideDigitalAccountApiFactory(module, retrofitProvider,
        endpointProvider, appSessionProvider, sessionFacadeProvider, eventBusProvider, configEasProvider);
  }

  /**
   * Each provider's get() is called exactly once, left to right in parameter order, before the
   * module is invoked. If any provider throws, the module method never runs.
   */
  public static DigitalAccountApi provideInstance(MicroServiceModule module,
      Provider<Retrofit> retrofitProvider, Provider<MicroServiceApiEndpoint> endpointProvider,
      Provider<AppSession> appSessionProvider, Provider<SessionFacade> sessionFacadeProvider,
      Provider<EventBusFacade> eventBusProvider, Provider<ConfigEasFacade> configEasProvider) {
    return provideDigitalAccountApi(module, retrofitProvider.get(), endpointProvider.get(), appSessionProvider.get(), sessionFacadeProvider.get(), eventBusProvider.get(), configEasProvider.get());
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException carrying the quoted message when the
   * module returns null, so callers of this factory never receive a null DigitalAccountApi.
   */
  public static DigitalAccountApi provideDigitalAccountApi(MicroServiceModule instance,
      Retrofit retrofit, MicroServiceApiEndpoint serviceApiEndpoint, AppSession appSession,
      SessionFacade sessionFacade, EventBusFacade eventBusFacade,
      ConfigEasFacade configEasFacade) {
    return Preconditions.checkNotNull(instance.provideDigitalAccountApi(retrofit, serviceApiEndpoint, appSession, sessionFacade, eventBusFacade, configEasFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
