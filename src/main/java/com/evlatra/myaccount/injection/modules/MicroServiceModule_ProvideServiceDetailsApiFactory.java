/*
 * Supplies a ServiceDetailsApi by resolving a Retrofit instance, the microservice endpoint, the
 * session facade, the event bus facade and the configuration facade. These are passed to
 * MicroServiceModule.provideServiceDetailsApi, and a null result is refused. The returned type is
 * the first input of MicroServiceModule_ProvideServiceDetailsCacheFactory.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.service.akamai.manager.config.ConfigEasFacade;
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint;
import rogers.platform.service.api.microservices.service.ServiceDetailsApi;
import rogers.platform.service.data.SessionFacade;

public final class MicroServiceModule_ProvideServiceDetailsApiFactory implements Factory<ServiceDetailsApi> {
  /**
   * Module whose provideServiceDetailsApi builds the result. A null here is only noticed when
   * get() calls into it.
   */
  public final MicroServiceModule module;

  /**
   * All five inputs are stored as Providers and resolved only inside get(), so constructing the
   * factory has no side effects on them.
   */
  public final Provider<Retrofit> retrofit;

  public final Provider<MicroServiceApiEndpoint> endpoint;

  public final Provider<SessionFacade> sessionFacade;

  public final Provider<EventBusFacade> eventBusFacade;

  public final Provider<ConfigEasFacade> configEasFacade;

  /**
   * The five Provider arguments have distinct type parameters. A misordered call fails to compile
   * instead of wiring the wrong dependency.
   */
  public MicroServiceModule_ProvideServiceDetailsApiFactory(MicroServiceModule module,
      Provider<Retrofit> retrofit, Provider<MicroServiceApiEndpoint> endpoint,
      Provider<SessionFacade> sessionFacade, Provider<EventBusFacade> eventBusFacade,
      Provider<ConfigEasFacade> configEasFacade) {
    this.module = module;
    this.retrofit = retrofit;
    this.endpoint = endpoint;
    this.sessionFacade = sessionFacade;
    this.eventBusFacade = eventBusFacade;
    this.configEasFacade = configEasFacade;
  }

  @Override
  public ServiceDetailsApi get() {
    // No instance is kept, so each call resolves every provider again and builds a fresh API
    // object.
    return provideInstance(module, retrofit, endpoint, sessionFacade, eventBusFacade, configEasFacade);
  }

  public static MicroServiceModule_ProvideServiceDetailsApiFactory create(MicroServiceModule module,
      Provider<Retrofit> retrofit, Provider<MicroServiceApiEndpoint> endpoint,
      Provider<SessionFacade> sessionFacade, Provider<EventBusFacade> eventBusFacade,
      Provider<ConfigEasFacade> configEasFacade) {
    return new MicroServiceModule_ProvideServiceDetailsApiFactory(module, retrofit, endpoint, sessionFacade, eventBusFacade, configEasFacade);
  }

  public static ServiceDetailsApi provideInstance(MicroServiceModule module,
      Provider<Retrofit> retrofit, Provider<MicroServiceApiEndpoint> endpoint,
      Provider<SessionFacade> sessionFacade, Provider<EventBusFacade> eventBusFacade,
      Provider<ConfigEasFacade> configEasFacade) {
    // Resolution runs in argument order from retrofit to configEasFacade. If sessionFacade.get()
    // throws, eventBusFacade and configEasFacade are never resolved and the module is not called.
    return provideServiceDetailsApi(module, retrofit.get(), endpoint.get(), sessionFacade.get(), eventBusFacade.get(), configEasFacade.get());
  }

  /**
   * Accepts already-resolved values, for callers that hold instances rather than Providers; the
   * null check still applies.
   */
  public static ServiceDetailsApi provideServiceDetailsApi(MicroServiceModule instance,
      Retrofit retrofit, MicroServiceApiEndpoint endpoint, SessionFacade sessionFacade,
      EventBusFacade eventBusFacade, ConfigEasFacade configEasFacade) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideServiceDetailsApi(retrofit, endpoint, sessionFacade, eventBusFacade, configEasFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
