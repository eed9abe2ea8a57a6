/*
 * Yields an OrderTrackingViewModelDelegate by fetching an AccountSelectorFacade from its provider
 * and passing it to FeatureOrderTrackingModule.orderTrackingViewModelDelegate. get() calls
 * provideInstance, which resolves the facade and invokes the static helper that calls the module
 * and rejects null.
 */
package com.evlatra.myaccount.injection.modules.feature;

import com.evlatra.myaccount.injection.facades.AccountSelectorFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.ordertracking.delegates.OrderTrackingViewModelDelegate;

public final class FeatureOrderTrackingModule_OrderTrackingViewModelDelegateFactory implements Factory<OrderTrackingViewModelDelegate> {
  public final FeatureOrderTrackingModule module;

  public final Provider<AccountSelectorFacade> facadeProvider;

  public FeatureOrderTrackingModule_OrderTrackingViewModelDelegateFactory(
      FeatureOrderTrackingModule module, Provider<AccountSelectorFacade> facadeProvider) {
    this.module = module;
    this.facadeProvider = facadeProvider;
  }

  @Override
  public OrderTrackingViewModelDelegate get() {
    return provideInstance(module, facadeProvider);
  }

  public static FeatureOrderTrackingModule_OrderTrackingViewModelDelegateFactory create(
      FeatureOrderTrackingModule module, Provider<AccountSelectorFacade> facadeProvider) {
    return new FeatureOrderTrackingModule_OrderTrackingViewModelDelegateFactory(module, facadeProvider);
  }

  public static OrderTrackingViewModelDelegate provideInstance(FeatureOrderTrackingModule module,
      Provider<AccountSelectorFacade> facadeProvider) {
    // The facade is resolved anew on each call; whether the same facade comes back depends on the
    // provider's own scoping.
    return orderTrackingViewModelDelegate(module, facadeProvider.get());
  }

  public static OrderTrackingViewModelDelegate orderTrackingViewModelDelegate(
      FeatureOrderTrackingModule instance, AccountSelectorFacade facade) {
    // Throws NullPointerException with this message when the module returns null, so get() never
    // returns null.
    return Preconditions.checkNotNull(instance.orderTrackingViewModelDelegate(facade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
