/*
 * Supplies a UsageSummaryCache.Provider from FeatureUsageModule using one ServiceDetailsCache.
 * get() passes the stored module and provider to provideInstance(), which resolves the cache. It
 * then calls provideUsageSummaryCacheProvider(), where the module's result is null-checked.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.databytes.api.cache.ServiceDetailsCache;
import rogers.platform.feature.usage.api.cache.UsageSummaryCache;

public final class FeatureUsageModule_ProvideUsageSummaryCacheProviderFactory implements Factory<UsageSummaryCache.Provider> {
  public final FeatureUsageModule module;

  /**
   * The ServiceDetailsCache type comes from the databytes feature package, so this usage binding
   * needs that cache bound in the same Dagger graph.
   */
  public final Provider<ServiceDetailsCache> serviceDetailsCacheProvider;

  public FeatureUsageModule_ProvideUsageSummaryCacheProviderFactory(FeatureUsageModule module,
      Provider<ServiceDetailsCache> serviceDetailsCacheProvider) {
    this.module = module;
    this.serviceDetailsCacheProvider = serviceDetailsCacheProvider;
  }

  @Override
  public UsageSummaryCache.Provider get() {
    UsageSummaryCache.Provider summaryCache = provideInstance(module, serviceDetailsCacheProvider);
    return summaryCache;
  }

  public static FeatureUsageModule_ProvideUsageSummaryCacheProviderFactory create(
      FeatureUsageModule module,
      Provider<ServiceDetailsCache> serviceDetailsCacheProvider) {
    return new FeatureUsageModule_ProvideUsageSummaryCacheProviderFactory(module, serviceDetailsCacheProvider);
  }

  public static UsageSummaryCache.Provider provideInstance(FeatureUsageModule module,
      Provider<ServiceDetailsCache> serviceDetailsCacheProvider) {
    return provideUsageSummaryCacheProvider(module, serviceDetailsCacheProvider.get());
  }

  public static UsageSummaryCache.Provider provideUsageSummaryCacheProvider(
      FeatureUsageModule instance, ServiceDetailsCache serviceDetailsCache) {
    // A null from the module makes checkNotNull throw NullPointerException; a non-null result is
    // returned unchanged.
    return Preconditions.checkNotNull(instance.provideUsageSummaryCacheProvider(serviceDetailsCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
