/*
 * Creates an OrderTrackingRequest from a Retrofit instance by calling
 * FeatureOrderTrackingModule.orderTrackingRequest; get() goes through provideInstance, which
 * resolves Retrofit, and then through the static helper that calls the module and refuses null.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.feature.ordertracking.models.data.requests.OrderTrackingRequest;

public final class FeatureOrderTrackingModule_OrderTrackingRequestFactory implements Factory<OrderTrackingRequest> {
  public final FeatureOrderTrackingModule module;

  public final Provider<Retrofit> retrofitProvider;

  public FeatureOrderTrackingModule_OrderTrackingRequestFactory(FeatureOrderTrackingModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderTrackingRequest get() {
    return provideInstance(module, retrofitProvider);
  }

  public static FeatureOrderTrackingModule_OrderTrackingRequestFactory create(
      FeatureOrderTrackingModule module, Provider<Retrofit> retrofitProvider) {
    return new FeatureOrderTrackingModule_OrderTrackingRequestFactory(module, retrofitProvider);
  }

  public static OrderTrackingRequest provideInstance(FeatureOrderTrackingModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is pulled from its provider on every call; this factory keeps no copy of it or of
    // the request it builds.
    return orderTrackingRequest(module, retrofitProvider.get());
  }

  public static OrderTrackingRequest orderTrackingRequest(FeatureOrderTrackingModule instance,
      Retrofit retrofit) {
    // NullPointerException with this message is thrown if the module returns null.
    return Preconditions.checkNotNull(instance.orderTrackingRequest(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
