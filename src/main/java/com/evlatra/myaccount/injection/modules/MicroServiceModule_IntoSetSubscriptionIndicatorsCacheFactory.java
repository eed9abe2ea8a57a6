/*
 * Exposes a SubscriptionIndicatorsCache from the usage feature under the RefreshableCache<?> type
 * through a Dagger Factory. The Provider and module are captured once in final fields. Each get()
 * pulls a cache from the Provider, routes it through the module's
 * intoSetSubscriptionIndicatorsCache and null-checks the return.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.api.cache.SubscriptionIndicatorsCache;
import rogers.platform.service.api.cache.RefreshableCache;

public final class MicroServiceModule_IntoSetSubscriptionIndicatorsCacheFactory implements Factory<RefreshableCache<?>> {
  public final MicroServiceModule module;

  public final Provider<SubscriptionIndicatorsCache> subscriptionIndicatorsCache;

  public MicroServiceModule_IntoSetSubscriptionIndicatorsCacheFactory(MicroServiceModule module,
      Provider<SubscriptionIndicatorsCache> subscriptionIndicatorsCache) {
    this.module = module;
    this.subscriptionIndicatorsCache = subscriptionIndicatorsCache;
  }

  @Override
  public RefreshableCache<?> get() {
    return provideInstance(module, subscriptionIndicatorsCache);
  }

  public static MicroServiceModule_IntoSetSubscriptionIndicatorsCacheFactory create(
      MicroServiceModule module,
      Provider<SubscriptionIndicatorsCache> subscriptionIndicatorsCache) {
    return new MicroServiceModule_IntoSetSubscriptionIndicatorsCacheFactory(module, subscriptionIndicatorsCache);
  }

  public static RefreshableCache<?> provideInstance(MicroServiceModule module,
      Provider<SubscriptionIndicatorsCache> subscriptionIndicatorsCache) {
    // The cache comes from the Provider before the module is called, so a construction failure
    // propagates unchanged.
    return intoSetSubscriptionIndicatorsCache(module, subscriptionIndicatorsCache.get());
  }

  public static RefreshableCache<?> intoSetSubscriptionIndicatorsCache(
      MicroServiceModule instance, SubscriptionIndicatorsCache subscriptionIndicatorsCache) {
    // Any non-null return is passed through; null raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.intoSetSubscriptionIndicatorsCache(subscriptionIndicatorsCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
