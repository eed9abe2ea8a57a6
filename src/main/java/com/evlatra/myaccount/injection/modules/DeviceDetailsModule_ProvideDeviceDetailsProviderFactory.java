/*
 * Builds the nested DeviceDetailsApi.Provider type by calling
 * DeviceDetailsModule.provideDeviceDetailsProvider with a Retrofit instance, a microservice
 * endpoint, a session facade and a configuration facade. get() passes the stored providers to
 * provideInstance, which resolves them and hands the values to provideDeviceDetailsProvider for
 * the module call and null check. Its product is the input of the device details API factory, so
 * this is the first link in the device details chain by type. It takes the same inputs as the data
 * bytes API factory except the string provider, and like it keeps no instance.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.service.akamai.manager.config.ConfigEasFacade;
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint;
import rogers.platform.service.api.microservices.service.DeviceDetailsApi;
import rogers.platform.service.data.SessionFacade;

/**
 * The generic argument is the nested DeviceDetailsApi.Provider type, which shares its simple name
 * with javax.inject.Provider used for the fields.
 */
public final class DeviceDetailsModule_ProvideDeviceDetailsProviderFactory
    implements Factory<DeviceDetailsApi.Provider> {
  /**
   * Module doing the construction; a null module is only detected when get() runs.
   */
  public final DeviceDetailsModule module;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<MicroServiceApiEndpoint> microServiceApiEndpointProvider;

  public final Provider<SessionFacade> sessionFacadeProvider;

  public final Provider<ConfigEasFacade> configEasFacadeProvider;

  /**
   * Nothing is resolved or null-checked here, so building this factory creates no dependencies.
   */
  public DeviceDetailsModule_ProvideDeviceDetailsProviderFactory(
      DeviceDetailsModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<MicroServiceApiEndpoint> microServiceApiEndpointProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<ConfigEasFacade> configEasFacadeProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.microServiceApiEndpointProvider = microServiceApiEndpointProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.configEasFacadeProvider = configEasFacadeProvider;
  }

  /**
   * Not memoized: every call resolves the four inputs and calls the module again.
   */
  @Override
  public DeviceDetailsApi.Provider get() {
    return provideInstance(
        module,
        retrofitProvider,
        microServiceApiEndpointProvider,
        sessionFacadeProvider,
        configEasFacadeProvider);
  }

  public static DeviceDetailsModule_ProvideDeviceDetailsProviderFactory create(
      DeviceDetailsModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<MicroServiceApiEndpoint> microServiceApiEndpointProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<ConfigEasFacade> configEasFacadeProvider) {
    return new DeviceDetailsModule_ProvideDeviceDetailsProviderFactory(
        module,
        retrofitProvider,
        microServiceApiEndpointProvider,
        sessionFacadeProvider,
        configEasFacadeProvider);
  }

  public static DeviceDetailsApi.Provider provideInstance(
      DeviceDetailsModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<MicroServiceApiEndpoint> microServiceApiEndpointProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<ConfigEasFacade> configEasFacadeProvider) {
    // Resolution runs left to right, Retrofit, endpoint, session, then configuration, all before
    // the module is entered; an exception from one provider skips the rest.
    return provideDeviceDetailsProvider(
        module,
        retrofitProvider.get(),
        microServiceApiEndpointProvider.get(),
        sessionFacadeProvider.get(),
        configEasFacadeProvider.get());
  }

  public static DeviceDetailsApi.Provider provideDeviceDetailsProvider(
      DeviceDetailsModule module,
      Retrofit retrofit,
      MicroServiceApiEndpoint microServiceApiEndpoint,
      SessionFacade sessionFacade,
      ConfigEasFacade configEasFacade) {
    // A null from the module is turned into a NullPointerException with this message, so the API
    // factory downstream never receives a null provider from here.
    return Preconditions.checkNotNull(
        module.provideDeviceDetailsProvider(
            retrofit, microServiceApiEndpoint, sessionFacade, configEasFacade),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
