/*
 * Supplies SsoApiEndpoints by passing the Application from its provider to the module's
 * provideSSoApiEndpoints on every get(), storing nothing between calls.
 */
package com.evlatra.myaccount.injection.modules.api;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.sso.SsoApiEndpoints;

public final class SsoApiModule_ProvideSSoApiEndpointsFactory implements Factory<SsoApiEndpoints> {
  public final SsoApiModule module;

  public final Provider<Application> applicationProvider;

  public SsoApiModule_ProvideSSoApiEndpointsFactory(
      SsoApiModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SsoApiEndpoints get() {
    return provideInstance(module, applicationProvider);
  }

  public static SsoApiModule_ProvideSSoApiEndpointsFactory create(
      SsoApiModule module, Provider<Application> applicationProvider) {
    return new SsoApiModule_ProvideSSoApiEndpointsFactory(module, applicationProvider);
  }

  public static SsoApiEndpoints provideInstance(
      SsoApiModule module, Provider<Application> applicationProvider) {
    // Fetches the Application at call time and forwards to the static provideSSoApiEndpoints
    // overload of this class, which takes the module as its first argument.
    return provideSSoApiEndpoints(module, applicationProvider.get());
  }

  public static SsoApiEndpoints provideSSoApiEndpoints(
      SsoApiModule instance, Application application) {
    // A null from the module's method throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideSSoApiEndpoints(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
