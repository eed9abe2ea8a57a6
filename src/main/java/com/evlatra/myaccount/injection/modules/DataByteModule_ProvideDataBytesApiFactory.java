/*
 * Builds the DataBytesApi for injection by calling DataByteModule.provideDataBytesApi with a
 * Retrofit instance, a microservice endpoint, a session facade, a configuration facade and a
 * string provider. get() forwards the stored providers to provideInstance, which resolves each one
 * and passes the values to provideDataBytesApi for the module call and null check. The result is
 * the same type the data bytes details cache factory consumes, so the two connect by type. Each
 * get() calls the module again, since no instance is kept.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.service.akamai.manager.config.ConfigEasFacade;
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint;
import rogers.platform.service.api.microservices.service.DataBytesApi;
import rogers.platform.service.data.SessionFacade;

public final class DataByteModule_ProvideDataBytesApiFactory implements Factory<DataBytesApi> {
  public final DataByteModule module;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<MicroServiceApiEndpoint> microServiceApiEndpointProvider;

  public final Provider<SessionFacade> sessionFacadeProvider;

  public final Provider<ConfigEasFacade> configEasFacadeProvider;

  /**
   * Despite its name this field is a javax Provider of StringProvider; its get() yields the
   * StringProvider that the module receives.
   */
  public final Provider<StringProvider> stringProvider;

  /**
   * No argument is null-checked or resolved here; a null provider or module only fails once get()
   * runs.
   */
  public DataByteModule_ProvideDataBytesApiFactory(
      DataByteModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<MicroServiceApiEndpoint> microServiceApiEndpointProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<ConfigEasFacade> configEasFacadeProvider,
      Provider<StringProvider> stringProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.microServiceApiEndpointProvider = microServiceApiEndpointProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.configEasFacadeProvider = configEasFacadeProvider;
    this.stringProvider = stringProvider;
  }

  /**
   * Each call re-resolves all five inputs and re-runs the module, so one shared DataBytesApi
   * requires scoping applied around this factory.
   */
  @Override
  public DataBytesApi get() {
    return provideInstance(
        module,
        retrofitProvider,
        microServiceApiEndpointProvider,
        sessionFacadeProvider,
        configEasFacadeProvider,
        stringProvider);
  }

  public static DataByteModule_ProvideDataBytesApiFactory create(
      DataByteModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<MicroServiceApiEndpoint> microServiceApiEndpointProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<ConfigEasFacade> configEasFacadeProvider,
      Provider<StringProvider> stringProvider) {
    return new DataByteModule_ProvideDataBytesApiFactory(
        module,
        retrofitProvider,
        microServiceApiEndpointProvider,
        sessionFacadeProvider,
        configEasFacadeProvider,
        stringProvider);
  }

  /**
   * The stringProvider parameter here is still the javax Provider; only after its get() call does
   * it become the StringProvider of the same name in provideDataBytesApi.
   */
  public static DataBytesApi provideInstance(
      DataByteModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<MicroServiceApiEndpoint> microServiceApiEndpointProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<ConfigEasFacade> configEasFacadeProvider,
      Provider<StringProvider> stringProvider) {
    // Providers are resolved left to right, Retrofit first and StringProvider last, and all of
    // them before the module is called; an exception from any one stops construction.
    return provideDataBytesApi(
        module,
        retrofitProvider.get(),
        microServiceApiEndpointProvider.get(),
        sessionFacadeProvider.get(),
        configEasFacadeProvider.get(),
        stringProvider.get());
  }

  public static DataBytesApi provideDataBytesApi(
      DataByteModule module,
      Retrofit retrofit,
      MicroServiceApiEndpoint microServiceApiEndpoint,
      SessionFacade sessionFacade,
      ConfigEasFacade configEasFacade,
      StringProvider stringProvider) {
    // checkNotNull passes a non-null API straight through and throws a NullPointerException with
    // this message on null, so consumers never receive a null DataBytesApi.
    return Preconditions.checkNotNull(
        module.provideDataBytesApi(
            retrofit, microServiceApiEndpoint, sessionFacade, configEasFacade, stringProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
