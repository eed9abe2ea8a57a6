/*
 * Dagger factory that turns a SubscriptionApi.Provider into a SubscriptionApi by passing it to
 * SubscriptionModule.provideSubscriptionApi. Its input is the same type that
 * SubscriptionModule_ProvideSubscriptionApiProviderFactory produces, and this factory keeps
 * nothing between get calls.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.subscription.SubscriptionApi;

public final class SubscriptionModule_ProvideSubscriptionApiFactory implements Factory<SubscriptionApi> {
  public final SubscriptionModule module;

  /**
   * Supplies the SubscriptionApi.Provider handed to the module; it is asked once per get call.
   */
  public final javax.inject.Provider<SubscriptionApi.Provider> apiProvider;

  public SubscriptionModule_ProvideSubscriptionApiFactory(SubscriptionModule module,
      javax.inject.Provider<SubscriptionApi.Provider> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override public SubscriptionApi get() {
    return provideInstance(module, apiProvider);
  }

  public static SubscriptionModule_ProvideSubscriptionApiFactory create(SubscriptionModule module,
      javax.inject.Provider<SubscriptionApi.Provider> apiProvider) {
    return new SubscriptionModule_ProvideSubscriptionApiFactory(module, apiProvider);
  }

  public static SubscriptionApi provideInstance(SubscriptionModule module,
      javax.inject.Provider<SubscriptionApi.Provider> apiProvider) {
    return provideSubscriptionApi(module, apiProvider.get());
  }

  public static SubscriptionApi provideSubscriptionApi(SubscriptionModule instance,
      SubscriptionApi.Provider apiProvider) {
    // A null result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSubscriptionApi(apiProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
