/*
 * Supplies the version-one ApiEndpoints by passing the Application from its provider to the
 * module's provideApiEndpoints method on every get(), with no caching. A null result from the
 * module becomes a NullPointerException with a fixed message, so callers never receive null.
 */
package com.evlatra.myaccount.injection.modules.api;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.v1.ApiEndpoints;

public final class ApiV1Module_ProvideApiEndpointsFactory implements Factory<ApiEndpoints> {
  public final ApiV1Module module;

  public final Provider<Application> applicationProvider;

  public ApiV1Module_ProvideApiEndpointsFactory(
      ApiV1Module module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApiEndpoints get() {
    return provideInstance(module, applicationProvider);
  }

  public static ApiV1Module_ProvideApiEndpointsFactory create(
      ApiV1Module module, Provider<Application> applicationProvider) {
    return new ApiV1Module_ProvideApiEndpointsFactory(module, applicationProvider);
  }

  /**
   * The Application is fetched anew from its provider on each call; the static form lets callers
   * skip creating a factory instance.
   */
  public static ApiEndpoints provideInstance(
      ApiV1Module module, Provider<Application> applicationProvider) {
    return proxyProvideApiEndpoints(module, applicationProvider.get());
  }

  public static ApiEndpoints proxyProvideApiEndpoints(
      ApiV1Module instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideApiEndpoints(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
