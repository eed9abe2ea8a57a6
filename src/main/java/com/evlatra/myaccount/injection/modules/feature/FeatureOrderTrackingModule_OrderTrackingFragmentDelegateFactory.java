/*
 * Creates an OrderTrackingFragmentDelegate from an AccountSelectorFacade and an Android Context by
 * calling FeatureOrderTrackingModule.orderTrackingFragmentDelegate. The path is get() to
 * provideInstance, which pulls both dependencies from their providers, and then to
 * orderTrackingFragmentDelegate, which invokes the module and rejects a null result. The static
 * create and the two static helpers let callers build the factory or run the steps without holding
 * an instance.
 */
package com.evlatra.myaccount.injection.modules.feature;

import android.content.Context;

import com.evlatra.myaccount.injection.facades.AccountSelectorFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.ordertracking.delegates.OrderTrackingFragmentDelegate;

public final class FeatureOrderTrackingModule_OrderTrackingFragmentDelegateFactory implements Factory<OrderTrackingFragmentDelegate> {
  public final FeatureOrderTrackingModule module;

  public final Provider<AccountSelectorFacade> facadeProvider;

  public final Provider<Context> contextProvider;

  public FeatureOrderTrackingModule_OrderTrackingFragmentDelegateFactory(
      FeatureOrderTrackingModule module, Provider<AccountSelectorFacade> facadeProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.facadeProvider = facadeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderTrackingFragmentDelegate get() {
    return provideInstance(module, facadeProvider, contextProvider);
  }

  public static FeatureOrderTrackingModule_OrderTrackingFragmentDelegateFactory create(
      FeatureOrderTrackingModule module, Provider<AccountSelectorFacade> facadeProvider,
      Provider<Context> contextProvider) {
    return new FeatureOrderTrackingModule_OrderTrackingFragmentDelegateFactory(module, facadeProvider, contextProvider);
  }

  public static OrderTrackingFragmentDelegate provideInstance(FeatureOrderTrackingModule module,
      Provider<AccountSelectorFacade> facadeProvider, Provider<Context> contextProvider) {
    // The facade is resolved before the context; each get() resolves both again because nothing
    // besides the providers is held here.
    return orderTrackingFragmentDelegate(module, facadeProvider.get(), contextProvider.get());
  }

  public static OrderTrackingFragmentDelegate orderTrackingFragmentDelegate(
      FeatureOrderTrackingModule instance, AccountSelectorFacade facade, Context context) {
    // A null from the module raises NullPointerException with this message instead of passing null
    // on to the caller.
    return Preconditions.checkNotNull(instance.orderTrackingFragmentDelegate(facade, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
