/*
 * Produces an InternetEquipmentDetailsApi by resolving five dependencies and passing them to
 * MicroServiceModule.provideInternetEquipmentApi, rejecting a null result. Its inputs match the
 * DigitalAccountApi factory minus the AppSession. However, SessionFacade comes before the endpoint
 * here, and that order holds in the constructor, create(), provideInstance and the module call
 * alike. get() resolves everything fresh through provideInstance and keeps nothing between calls.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.service.akamai.manager.config.ConfigEasFacade;
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint;
import rogers.platform.service.api.microservices.service.InternetEquipmentDetailsApi;
import rogers.platform.service.data.SessionFacade;

public final class MicroServiceModule_ProvideInternetEquipmentApiFactory implements Factory<InternetEquipmentDetailsApi> {
  public final MicroServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  /**
   * Second constructor argument, ahead of the endpoint; callers of create() must pass providers in
   * this order.
   */
  public final Provider<SessionFacade> sessionFacadeProvider;

  public final Provider<MicroServiceApiEndpoint> endpointProvider;

  public final Provider<EventBusFacade> eventBusProvider;

  public final Provider<ConfigEasFacade> configEasProvider;

  /**
   * Stores the module and five providers; no dependency is resolved until get().
   */
  public MicroServiceModule_ProvideInternetEquipmentApiFactory(MicroServiceModule module,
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
   * Each call re-resolves all five providers and invokes the module again.
   */
  @Override
  public InternetEquipmentDetailsApi get() {
    return provideInstance(module, retrofitProvider, sessionFacadeProvider, endpointProvider, eventBusProvider, configEasProvider);
  }

  /**
   * Same effect as the constructor, with the same argument order.
   */
  public static MicroServiceModule_ProvideInternetEquipmentApiFactory create(
      MicroServiceModule module, Provider<Retrofit> retrofitProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<MicroServiceApiEndpoint> endpointProvider,
      Provider<EventBusFacade> eventBusProvider, Provider<ConfigEasFacade> configEasProvider) {
    return new MicroServiceModule_ProvideInternetEquipmentApiFactory(module, retrofitProvider, sessionFacadeProvider, endpointProvider, eventBusProvider, configEasProvider);
  }

  /**
   * Resolves retrofit, session facade, endpoint, event bus and config in that order. An exception
   * from any provider propagates before the module is called.
   */
  public static InternetEquipmentDetailsApi provideInstance(MicroServiceModule module,
      Provider<Retrofit> retrofitProvider, Provider<SessionFacade> sessionFacadeProvider,
      Provider<MicroServiceApiEndpoint> endpointProvider, Provider<EventBusFacade> eventBusProvider,
      Provider<ConfigEasFacade> configEasProvider) {
    return provideInternetEquipmentApi(module, retrofitProvider.get(), sessionFacadeProvider.get(), endpointProvider.get(), eventBusProvider.get(), configEasProvider.get());
  }

  /**
   * Throws a NullPointerException with the quoted message if the module returns null.
   */
  public static InternetEquipmentDetailsApi provideInternetEquipmentApi(
      MicroServiceModule instance, Retrofit retrofit, SessionFacade sessionFacade,
      MicroServiceApiEndpoint endpoint, EventBusFacade eventBusFacade,
      ConfigEasFacade configEasFacade) {
    return Preconditions.checkNotNull(instance.provideInternetEquipmentApi(retrofit, sessionFacade, endpoint, eventBusFacade, configEasFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
