/*
 * Builds an OrderTrackingApiMatcher each time one is requested by resolving
 * OrderTrackingApiEndpoints and Application from their providers and passing both to
 * FeatureOrderTrackingModule.provideOrderTrackingApiMatcher. get hands off to the static
 * provideInstance, which unwraps the providers. That in turn calls the static method that makes
 * the module call and rejects null, and the static methods need no factory instance.
 */
package com.evlatra.myaccount.injection.modules.feature;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.ordertracking.OrderTrackingApiEndpoints;
import rogers.platform.service.api.ordertracking.OrderTrackingApiMatcher;

public final class FeatureOrderTrackingModule_ProvideOrderTrackingApiMatcherFactory
    implements Factory<OrderTrackingApiMatcher> {
  public final FeatureOrderTrackingModule module;

  /**
   * Read again on every get and nothing is cached, so whether instances are shared depends on this
   * provider and on the module.
   */
  public final Provider<OrderTrackingApiEndpoints> endpointsProvider;

  public final Provider<Application> applicationProvider;

  public FeatureOrderTrackingModule_ProvideOrderTrackingApiMatcherFactory(
      FeatureOrderTrackingModule module,
      Provider<OrderTrackingApiEndpoints> endpointsProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
public OrderTrackingApiMatcher get() {
    return provideInstance(module, endpointsProvider, applicationProvider);
  }

  public static FeatureOrderTrackingModule_ProvideOrderTrackingApiMatcherFactory create(
      FeatureOrderTrackingModule module,
      Provider<OrderTrackingApiEndpoints> endpointsProvider,
      Provider<Application> applicationProvider) {
    return new FeatureOrderTrackingModule_ProvideOrderTrackingApiMatcherFactory(module, endpointsProvider, applicationProvider);
  }

  public static OrderTrackingApiMatcher provideInstance(
      FeatureOrderTrackingModule module,
      Provider<OrderTrackingApiEndpoints> endpointsProvider,
      Provider<Application> applicationProvider) {
    // Endpoints are resolved before the application, and an exception from either stops the call
    // before the module runs.
    return provideOrderTrackingApiMatcher(module, endpointsProvider.get(), applicationProvider.get());
  }

  public static OrderTrackingApiMatcher provideOrderTrackingApiMatcher(
      FeatureOrderTrackingModule instance,
      OrderTrackingApiEndpoints endpoints,
      Application application) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message, so callers never receive null.
    return Preconditions.checkNotNull(
        instance.provideOrderTrackingApiMatcher(endpoints, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
