/*
 * Produces an InternetPlanDetailsApi from the same five dependencies as the internet equipment
 * factory, in the same order, passed to MicroServiceModule.provideInternetPlanDetailsApi. The
 * constructor and create() store the providers. get() resolves them through provideInstance and
 * hands them on through provideInternetPlanDetailsApi, which rejects a null result. This class
 * does no caching, so any reuse of one api instance depends on the module or on a wrapper around
 * this factory.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.service.akamai.manager.config.ConfigEasFacade;
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint;
import rogers.platform.service.api.microservices.service.InternetPlanDetailsApi;
import rogers.platform.service.data.SessionFacade;

public final class MicroServiceModule_ProvideInternetPlanDetailsApiFactory implements Factory<InternetPlanDetailsApi> {
  /**
   * The module that builds the api; it is stored without a null check.
   */
  public final MicroServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<SessionFacade> sessionFacadeProvider;

  public final Provider<MicroServiceApiEndpoint> endpointProvider;

  public final Provider<EventBusFacade> eventBusProvider;

  /**
   * Last argument throughout; it is resolved after the event bus.
   */
  public final Provider<ConfigEasFacade> configEasProvider;

  /**
   * Keeps references only, so creating the factory resolves nothing.
   */
  public MicroServiceModule_ProvideInternetPlanDetailsApiFactory(MicroServiceModule module,
      Provider<Retrofit> retrofitProvider, Provider<SessionFacade> sessionFacadeProvider,
      Provider<MicroServiceApiEndpoint> endpointProvider, Provider<EventBusFacade> eventBusProvider,
      Provider<ConfigEasFacade> configEasProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.endpointProvider = endpointProvider;
    this.eventBusProvider = eventBusProvider;
    this.configEasProvider = configEasProvider;
  }

  /**
   * Re-resolves all five providers and invokes the module again on every call.
   */
  @Override
  public InternetPlanDetailsApi get() {
    return provideInstance(module, retrofitProvider, sessionFacadeProvider, endpointProvider, eventBusProvider, configEasProvider);
  }

  public static MicroServiceModule_ProvideInternetPlanDetailsApiFactory create(
      MicroServiceModule module, Provider<Retrofit> retrofitProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<MicroServiceApiEndpoint> endpointProvider,
      Provider<EventBusFacade> eventBusProvider, Provider<ConfigEasFacade> configEasProvider) {
    return new MicroServiceModule_ProvideInternetPlanDetailsApiFactory(module, retrofitProvider, sessionFacadeProvider, endpointProvider, eventBusProvider, configEasProvider);
  }

  /**
   * The providers' get() calls run left to right. A throwing provider stops the call before the
   * module runs.
   */
  public static InternetPlanDetailsApi provideInstance(MicroServiceModule module,
      Provider<Retrofit> retrofitProvider, Provider<SessionFacade> sessionFacadeProvider,
      Provider<MicroServiceApiEndpoint> endpointProvider, Provider<EventBusFacade> eventBusProvider,
      Provider<ConfigEasFacade> configEasProvider) {
    return provideInternetPlanDetailsApi(module, retrofitProvider.get(), sessionFacadeProvider.get(), endpointProvider.get(), eventBusProvider.get(), configEasProvider.get());
  }

  /**
   * Wraps the module call in Preconditions.checkNotNull, which throws a NullPointerException with
   * the quoted message on a null return.
   */
  public static InternetPlanDetailsApi provideInternetPlanDetailsApi(
      MicroServiceModule instance, Retrofit retrofit, SessionFacade sessionFacade,
      MicroServiceApiEndpoint endpoint, EventBusFacade eventBusFacade,
      ConfigEasFacade configEasFacade) {
    return Preconditions.checkNotNull(instance.provideInternetPlanDetailsApi(retrofit, sessionFacade, endpoint, eventBusFacade, configEasFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
