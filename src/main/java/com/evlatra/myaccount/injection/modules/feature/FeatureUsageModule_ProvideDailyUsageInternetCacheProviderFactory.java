/*
 * Yields a UsageDetailsInternetCache.Provider that FeatureUsageModule builds from a
 * UsageInternetSummaryCache. get() passes the module and the summary-cache Provider to
 * provideInstance. provideInstance resolves the summary cache and calls the static provide method,
 * which invokes the module and null-checks its result. The return type is the details cache's
 * Provider, while the input is the summary cache. The summary cache is fetched on every get().
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.api.cache.UsageDetailsInternetCache;
import rogers.platform.feature.usage.api.cache.UsageInternetSummaryCache;

public final class FeatureUsageModule_ProvideDailyUsageInternetCacheProviderFactory
    implements Factory<UsageDetailsInternetCache.Provider> {
  public final FeatureUsageModule module;

  /**
   * This field holds the Provider for the summary cache rather than the cache, so the lookup
   * happens at each get().
   */
  public final Provider<UsageInternetSummaryCache> summaryCacheProvider;

  public FeatureUsageModule_ProvideDailyUsageInternetCacheProviderFactory(
      FeatureUsageModule module,
      Provider<UsageInternetSummaryCache> summaryCacheProvider) {
    this.module = module;
    this.summaryCacheProvider = summaryCacheProvider;
  }

  @Override
  public UsageDetailsInternetCache.Provider get() {
    return provideInstance(module, summaryCacheProvider);
  }

  public static FeatureUsageModule_ProvideDailyUsageInternetCacheProviderFactory create(
      FeatureUsageModule module, Provider<UsageInternetSummaryCache> summaryCacheProvider) {
    return new FeatureUsageModule_ProvideDailyUsageInternetCacheProviderFactory(module, summaryCacheProvider);
  }

  public static UsageDetailsInternetCache.Provider provideInstance(
      FeatureUsageModule module, Provider<UsageInternetSummaryCache> summaryCacheProvider) {
    // summaryCacheProvider.get() runs before the module; if it throws, no provider is built.
    return provideDailyUsageInternetCacheProvider(module, summaryCacheProvider.get());
  }

  public static UsageDetailsInternetCache.Provider provideDailyUsageInternetCacheProvider(
      FeatureUsageModule instance, UsageInternetSummaryCache summaryCache) {
    // A null return from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideDailyUsageInternetCacheProvider(summaryCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
