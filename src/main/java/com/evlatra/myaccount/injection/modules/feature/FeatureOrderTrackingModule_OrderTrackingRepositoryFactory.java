/*
 * Assembles an OrderTrackingRepository from an OrderTrackingRequest and an
 * OrderTrackingRequestDelegate via FeatureOrderTrackingModule.orderTrackingRepository. get() hands
 * the stored module and providers to the static provideInstance, which fetches one instance from
 * each provider and passes them to the static orderTrackingRepository; that method calls the
 * module and fails fast on null. The factory keeps no result, so repeated get() calls yield
 * whatever the module and providers return on each call.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.ordertracking.delegates.OrderTrackingRequestDelegate;
import rogers.platform.feature.ordertracking.models.data.repository.OrderTrackingRepository;
import rogers.platform.feature.ordertracking.models.data.requests.OrderTrackingRequest;

public final class FeatureOrderTrackingModule_OrderTrackingRepositoryFactory implements Factory<OrderTrackingRepository> {
  public final FeatureOrderTrackingModule module;

  public final Provider<OrderTrackingRequest> requestProvider;

  public final Provider<OrderTrackingRequestDelegate> delegateProvider;

  public FeatureOrderTrackingModule_OrderTrackingRepositoryFactory(
      FeatureOrderTrackingModule module, Provider<OrderTrackingRequest> requestProvider,
      Provider<OrderTrackingRequestDelegate> delegateProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public OrderTrackingRepository get() {
    return provideInstance(module, requestProvider, delegateProvider);
  }

  public static FeatureOrderTrackingModule_OrderTrackingRepositoryFactory create(
      FeatureOrderTrackingModule module, Provider<OrderTrackingRequest> requestProvider,
      Provider<OrderTrackingRequestDelegate> delegateProvider) {
    return new FeatureOrderTrackingModule_OrderTrackingRepositoryFactory(module, requestProvider, delegateProvider);
  }

  public static OrderTrackingRepository provideInstance(FeatureOrderTrackingModule module,
      Provider<OrderTrackingRequest> requestProvider,
      Provider<OrderTrackingRequestDelegate> delegateProvider) {
    // The request is fetched before the delegate; if the request provider throws, the delegate
    // provider is never called.
    return orderTrackingRepository(module, requestProvider.get(), delegateProvider.get());
  }

  public static OrderTrackingRepository orderTrackingRepository(
      FeatureOrderTrackingModule instance, OrderTrackingRequest request,
      OrderTrackingRequestDelegate delegate) {
    // checkNotNull converts a null module result into a NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(instance.orderTrackingRepository(request, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
