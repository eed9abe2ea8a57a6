/*
 * Supplies the version-two ApiEndpoints by fetching the Application from its provider and calling
 * the module's provideApiEndpoints on every get(), caching nothing.
 */
package com.evlatra.myaccount.injection.modules.api;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.v2.ApiEndpoints;

/**
 * The ApiEndpoints here is the version-two type from its own package. It therefore binds a
 * different key from the version-one, three and four factories that share the same simple name.
 */
public final class ApiV2Module_ProvideApiEndpointsFactory implements Factory<ApiEndpoints> {
  public final ApiV2Module module;

  public final Provider<Application> applicationProvider;

  public ApiV2Module_ProvideApiEndpointsFactory(
      ApiV2Module module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApiEndpoints get() {
    return provideInstance(module, applicationProvider);
  }

  public static ApiV2Module_ProvideApiEndpointsFactory create(
      ApiV2Module module, Provider<Application> applicationProvider) {
    return new ApiV2Module_ProvideApiEndpointsFactory(module, applicationProvider);
  }

  public static ApiEndpoints provideInstance(
      ApiV2Module module, Provider<Application> applicationProvider) {
    return proxyProvideApiEndpoints(module, applicationProvider.get());
  }

  public static ApiEndpoints proxyProvideApiEndpoints(
      ApiV2Module instance, Application application) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideApiEndpoints(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
