/*
 * Turns a SubscriptionIndicatorsApi.Provider into a SubscriptionIndicatorsApi. get() resolves the
 * one provider input, passes it to MicroServiceModule.provideSubscriptionIndicatorsApi, and
 * refuses a null result. The input type is the one
 * MicroServiceModule_ProvideSubscriptionIndicatorsApiProviderFactory returns.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.microservices.service.SubscriptionIndicatorsApi;

public final class MicroServiceModule_ProvideSubscriptionIndicatorsApiFactory implements Factory<SubscriptionIndicatorsApi> {
  public final MicroServiceModule module;

  /**
   * Stored unresolved and queried again on every get(); its value goes straight to the module.
   */
  public final Provider<SubscriptionIndicatorsApi.Provider> subscriptionIndicatorsApiProvider;

  public MicroServiceModule_ProvideSubscriptionIndicatorsApiFactory(MicroServiceModule module,
      Provider<SubscriptionIndicatorsApi.Provider> subscriptionIndicatorsApiProvider) {
    this.module = module;
    this.subscriptionIndicatorsApiProvider = subscriptionIndicatorsApiProvider;
  }

  @Override
  public SubscriptionIndicatorsApi get() {
    // No instance is kept, so repeated calls produce a new API object each time.
    return provideInstance(module, subscriptionIndicatorsApiProvider);
  }

  /**
   * Static shortcut for the constructor with the same two arguments.
   */
  public static MicroServiceModule_ProvideSubscriptionIndicatorsApiFactory create(
      MicroServiceModule module,
      Provider<SubscriptionIndicatorsApi.Provider> subscriptionIndicatorsApiProvider) {
    return new MicroServiceModule_ProvideSubscriptionIndicatorsApiFactory(module, subscriptionIndicatorsApiProvider);
  }

  public static SubscriptionIndicatorsApi provideInstance(MicroServiceModule module,
      Provider<SubscriptionIndicatorsApi.Provider> subscriptionIndicatorsApiProvider) {
    return provideSubscriptionIndicatorsApi(module, subscriptionIndicatorsApiProvider.get());
  }

  public static SubscriptionIndicatorsApi provideSubscriptionIndicatorsApi(
      MicroServiceModule instance,
      SubscriptionIndicatorsApi.Provider subscriptionIndicatorsApiProvider) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideSubscriptionIndicatorsApi(subscriptionIndicatorsApiProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
