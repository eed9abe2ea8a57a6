/*
 * Builds a SubscriptionIndicatorsApi.Provider from seven resolved dependencies: Retrofit, the
 * microservice endpoint, the session facade, the event bus facade, the configuration facade, the
 * AppSession and a Logger. get() hands the stored providers to provideInstance, which resolves
 * them and calls provideSubscriptionIndicatorsApiProvider. That method calls the module and
 * refuses null. The result has the type that
 * MicroServiceModule_ProvideSubscriptionIndicatorsApiFactory takes as its only input.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.common.utils.Logger;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.config.ConfigEasFacade;
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint;
import rogers.platform.service.api.microservices.service.SubscriptionIndicatorsApi;
import rogers.platform.service.data.SessionFacade;

public final class MicroServiceModule_ProvideSubscriptionIndicatorsApiProviderFactory implements Factory<SubscriptionIndicatorsApi.Provider> {
  /**
   * Module whose provideSubscriptionIndicatorsApiProvider builds the result. A null here fails
   * only when get() calls into it.
   */
  public final MicroServiceModule module;

  /**
   * All seven inputs are kept as Providers and resolved only inside get(), so constructing the
   * factory looks nothing up.
   */
  public final Provider<Retrofit> retrofit;

  public final Provider<MicroServiceApiEndpoint> endpoint;

  public final Provider<SessionFacade> sessionFacade;

  public final Provider<EventBusFacade> eventBusFacade;

  public final Provider<ConfigEasFacade> configEasFacade;

  public final Provider<AppSession> appSession;

  public final Provider<Logger> logger;

  /**
   * The seven Provider arguments carry distinct type parameters, so a swapped pair fails to
   * compile instead of misbinding.
   */
  public MicroServiceModule_ProvideSubscriptionIndicatorsApiProviderFactory(
      MicroServiceModule module, Provider<Retrofit> retrofit,
      Provider<MicroServiceApiEndpoint> endpoint, Provider<SessionFacade> sessionFacade,
      Provider<EventBusFacade> eventBusFacade, Provider<ConfigEasFacade> configEasFacade,
      Provider<AppSession> appSession, Provider<Logger> logger) {
    this.module = module;
    this.retrofit = retrofit;
    this.endpoint = endpoint;
    this.sessionFacade = sessionFacade;
    this.eventBusFacade = eventBusFacade;
    this.configEasFacade = configEasFacade;
    this.appSession = appSession;
    this.logger = logger;
  }

  @Override
  public SubscriptionIndicatorsApi.Provider get() {
    // Nothing is cached; every call resolves all seven providers again and asks the module for a
    // new provider object.
    return provideInstance(module, retrofit, endpoint, sessionFacade, eventBusFacade, configEasFacade, appSession, logger);
  }

  /**
   * Static shortcut for the constructor, taking the same arguments in the same order.
   */
  public static MicroServiceModule_ProvideSubscriptionIndicatorsApiProviderFactory create(
      MicroServiceModule module, Provider<Retrofit> retrofit,
      Provider<MicroServiceApiEndpoint> endpoint, Provider<SessionFacade> sessionFacade,
      Provider<EventBusFacade> eventBusFacade, Provider<ConfigEasFacade> configEasFacade,
      Provider<AppSession> appSession, Provider<Logger> logger) {
    return new MicroServiceModule_ProvideSubscriptionIndicatorsApiProviderFactory(module, retrofit, endpoint, sessionFacade, eventBusFacade, configEasFacade, appSession, logger);
  }

  public static SubscriptionIndicatorsApi.Provider provideInstance(MicroServiceModule module,
      Provider<Retrofit> retrofit, Provider<MicroServiceApiEndpoint> endpoint,
      Provider<SessionFacade> sessionFacade, Provider<EventBusFacade> eventBusFacade,
      Provider<ConfigEasFacade> configEasFacade, Provider<AppSession> appSession,
      Provider<Logger> logger) {
    // Resolution follows argument order from retrofit to logger. If configEasFacade.get() throws,
    // appSession and logger are never resolved and the module is not called.
    return provideSubscriptionIndicatorsApiProvider(module, retrofit.get(), endpoint.get(), sessionFacade.get(), eventBusFacade.get(), configEasFacade.get(), appSession.get(), logger.get());
  }

  /**
   * Takes already-resolved values, so it can be used without Provider wrappers; the null check
   * still runs.
   */
  public static SubscriptionIndicatorsApi.Provider provideSubscriptionIndicatorsApiProvider(
      MicroServiceModule instance, Retrofit retrofit, MicroServiceApiEndpoint endpoint,
      SessionFacade sessionFacade, EventBusFacade eventBusFacade,
      ConfigEasFacade configEasFacade, AppSession appSession, Logger logger) {
    // A null from the module becomes a NullPointerException with this message rather than a null
    // provider.
    return Preconditions.checkNotNull(instance.provideSubscriptionIndicatorsApiProvider(retrofit, endpoint, sessionFacade, eventBusFacade, configEasFacade, appSession, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
