/*
 * Supplies a MaintenanceApi by resolving Retrofit, the version-one endpoints and a StringProvider,
 * then calling the module's provideMaintenanceApi with them. Each get() repeats that work with no
 * memoisation, and a null return from the module raises a NullPointerException.
 */
package com.evlatra.myaccount.injection.modules.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.service.api.v1.ApiEndpoints;
import rogers.platform.service.api.v1.maintenance.MaintenanceApi;

public final class ApiV1Module_ProvideMaintenanceApiFactory implements Factory<MaintenanceApi> {
  public final ApiV1Module module;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<ApiEndpoints> endpointsProvider;

  /**
   * This is a Provider wrapping a StringProvider; calling get() on it yields the StringProvider
   * instance that is handed to the module.
   */
  public final Provider<StringProvider> stringProvider;

  /**
   * Stores the module and the three providers without calling any of them.
   */
  public ApiV1Module_ProvideMaintenanceApiFactory(
      ApiV1Module module,
      Provider<Retrofit> retrofitProvider,
      Provider<ApiEndpoints> endpointsProvider,
      Provider<StringProvider> stringProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.endpointsProvider = endpointsProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public MaintenanceApi get() {
    return provideInstance(
        module,
        retrofitProvider,
        endpointsProvider,
        stringProvider);
  }

  public static ApiV1Module_ProvideMaintenanceApiFactory create(
      ApiV1Module module,
      Provider<Retrofit> retrofitProvider,
      Provider<ApiEndpoints> endpointsProvider,
      Provider<StringProvider> stringProvider) {
    return new ApiV1Module_ProvideMaintenanceApiFactory(
        module,
        retrofitProvider,
        endpointsProvider,
        stringProvider);
  }

  public static MaintenanceApi provideInstance(
      ApiV1Module module,
      Provider<Retrofit> retrofitProvider,
      Provider<ApiEndpoints> endpointsProvider,
      Provider<StringProvider> stringProvider) {
    // Resolution order is retrofit, endpoints, then the string provider, matching the parameter
    // order of provideMaintenanceApi.
    return proxyProvideMaintenanceApi(
        module,
        retrofitProvider.get(),
        endpointsProvider.get(),
        stringProvider.get());
  }

  public static MaintenanceApi proxyProvideMaintenanceApi(
      ApiV1Module instance,
      Retrofit retrofit,
      ApiEndpoints endpoints,
      StringProvider stringProvider) {
    // Ensures provideMaintenanceApi never hands back null; a null throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        instance.provideMaintenanceApi(retrofit, endpoints, stringProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
