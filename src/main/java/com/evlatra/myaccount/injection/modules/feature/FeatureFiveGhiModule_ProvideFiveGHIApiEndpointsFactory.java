/*
 * Produces the FiveGHIApiEndpoints from the Android Application. get() passes the stored module
 * and Application provider to provideInstance, which resolves the Application and hands it to the
 * module's provideFiveGHIApiEndpoints. The result is null-checked before it is returned, and no
 * instance is kept between calls.
 */
package com.evlatra.myaccount.injection.modules.feature;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.fiveghi.FiveGHIApiEndpoints;

public final class FeatureFiveGhiModule_ProvideFiveGHIApiEndpointsFactory implements Factory<FiveGHIApiEndpoints> {
  public final FeatureFiveGhiModule module;

  public final Provider<Application> applicationProvider;

  public FeatureFiveGhiModule_ProvideFiveGHIApiEndpointsFactory(FeatureFiveGhiModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FiveGHIApiEndpoints get() {
    return provideInstance(module, applicationProvider);
  }

  public static FeatureFiveGhiModule_ProvideFiveGHIApiEndpointsFactory create(
      FeatureFiveGhiModule module, Provider<Application> applicationProvider) {
    return new FeatureFiveGhiModule_ProvideFiveGHIApiEndpointsFactory(module, applicationProvider);
  }

  public static FiveGHIApiEndpoints provideInstance(FeatureFiveGhiModule module,
      Provider<Application> applicationProvider) {
    // The Application is fetched only when endpoints are requested, not when the factory is
    // constructed.
    return provideFiveGHIApiEndpoints(module, applicationProvider.get());
  }

  public static FiveGHIApiEndpoints provideFiveGHIApiEndpoints(FeatureFiveGhiModule instance,
      Application application) {
    // checkNotNull turns a null endpoints object into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFiveGHIApiEndpoints(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
