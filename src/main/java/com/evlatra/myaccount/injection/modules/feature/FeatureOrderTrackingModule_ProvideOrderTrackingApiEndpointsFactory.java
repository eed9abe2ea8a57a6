/*
 * Produces OrderTrackingApiEndpoints from the Android Application by calling
 * FeatureOrderTrackingModule.provideOrderTrackingApiEndpoints. get() forwards to provideInstance,
 * which pulls the Application from its provider and passes it to the static helper that invokes
 * the module and rejects a null result.
 */
package com.evlatra.myaccount.injection.modules.feature;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.ordertracking.OrderTrackingApiEndpoints;

public final class FeatureOrderTrackingModule_ProvideOrderTrackingApiEndpointsFactory implements Factory<OrderTrackingApiEndpoints> {
  public final FeatureOrderTrackingModule module;

  public final Provider<Application> applicationProvider;

  public FeatureOrderTrackingModule_ProvideOrderTrackingApiEndpointsFactory(
      FeatureOrderTrackingModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderTrackingApiEndpoints get() {
    return provideInstance(module, applicationProvider);
  }

  public static FeatureOrderTrackingModule_ProvideOrderTrackingApiEndpointsFactory create(
      FeatureOrderTrackingModule module, Provider<Application> applicationProvider) {
    return new FeatureOrderTrackingModule_ProvideOrderTrackingApiEndpointsFactory(module, applicationProvider);
  }

  public static OrderTrackingApiEndpoints provideInstance(FeatureOrderTrackingModule module,
      Provider<Application> applicationProvider) {
    // The Application is requested from the provider on every call; this class caches neither it
    // nor the resulting endpoints.
    return provideOrderTrackingApiEndpoints(module, applicationProvider.get());
  }

  public static OrderTrackingApiEndpoints provideOrderTrackingApiEndpoints(
      FeatureOrderTrackingModule instance, Application application) {
    // A null endpoints object from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOrderTrackingApiEndpoints(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
