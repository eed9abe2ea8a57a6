/*
 * Supplies the version-three ApiEndpoints by passing the Application from its provider to the
 * module's provideApiEndpoints each time get() is called, without caching.
 */
package com.evlatra.myaccount.injection.modules.api;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.v3.ApiEndpoints;

public final class ApiV3Module_ProvideApiEndpointsFactory implements Factory<ApiEndpoints> {
  public final ApiV3Module module;

  public final Provider<Application> applicationProvider;

  public ApiV3Module_ProvideApiEndpointsFactory(
      ApiV3Module module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApiEndpoints get() {
    return provideInstance(module, applicationProvider);
  }

  public static ApiV3Module_ProvideApiEndpointsFactory create(
      ApiV3Module module, Provider<Application> applicationProvider) {
    return new ApiV3Module_ProvideApiEndpointsFactory(module, applicationProvider);
  }

  /**
   * The Application is fetched from its provider on every call; the static form lets callers
   * bypass a factory instance.
   */
  public static ApiEndpoints provideInstance(
      ApiV3Module module, Provider<Application> applicationProvider) {
    return proxyProvideApiEndpoints(module, applicationProvider.get());
  }

  public static ApiEndpoints proxyProvideApiEndpoints(
      ApiV3Module instance, Application application) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideApiEndpoints(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
