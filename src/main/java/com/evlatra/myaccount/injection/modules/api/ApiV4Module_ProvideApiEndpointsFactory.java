/*
 * Supplies the version-four ApiEndpoints: get() fetches the Application and calls the module's
 * provideApiEndpoints, building again on every call.
 */
package com.evlatra.myaccount.injection.modules.api;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.v4.ApiEndpoints;

public final class ApiV4Module_ProvideApiEndpointsFactory implements Factory<ApiEndpoints> {
  public final ApiV4Module module;

  public final Provider<Application> applicationProvider;

  public ApiV4Module_ProvideApiEndpointsFactory(
      ApiV4Module module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApiEndpoints get() {
    return provideInstance(module, applicationProvider);
  }

  public static ApiV4Module_ProvideApiEndpointsFactory create(
      ApiV4Module module, Provider<Application> applicationProvider) {
    return new ApiV4Module_ProvideApiEndpointsFactory(module, applicationProvider);
  }

  public static ApiEndpoints provideInstance(
      ApiV4Module module, Provider<Application> applicationProvider) {
    // Calls the static two-argument provideApiEndpoints of this class, not the module's
    // one-argument method of the same name; the module is passed as the first argument.
    return provideApiEndpoints(module, applicationProvider.get());
  }

  public static ApiEndpoints provideApiEndpoints(
      ApiV4Module instance, Application application) {
    // Here the module's own instance method is invoked, and a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideApiEndpoints(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
