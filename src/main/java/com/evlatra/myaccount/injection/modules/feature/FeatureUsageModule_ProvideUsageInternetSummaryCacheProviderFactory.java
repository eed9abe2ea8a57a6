/*
 * Supplies a UsageInternetSummaryCache.Provider that FeatureUsageModule builds from a single
 * UsageSummaryCache. get() passes the stored module and provider to provideInstance(), which
 * resolves the summary cache. That cache then goes to provideUsageInternetSummaryCacheProvider(),
 * where a null result from the module is rejected.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.api.cache.UsageInternetSummaryCache;
import rogers.platform.feature.usage.api.cache.UsageSummaryCache;

public final class FeatureUsageModule_ProvideUsageInternetSummaryCacheProviderFactory implements Factory<UsageInternetSummaryCache.Provider> {
  public final FeatureUsageModule module;

  /**
   * Resolves UsageSummaryCache itself, not UsageSummaryCache.Provider, which is a separate type
   * supplied by another factory in this package.
   */
  public final Provider<UsageSummaryCache> usageSummaryCacheProvider;

  public FeatureUsageModule_ProvideUsageInternetSummaryCacheProviderFactory(
      FeatureUsageModule module,
      Provider<UsageSummaryCache> usageSummaryCacheProvider) {
    this.module = module;
    this.usageSummaryCacheProvider = usageSummaryCacheProvider;
  }

  @Override
  public UsageInternetSummaryCache.Provider get() {
    UsageInternetSummaryCache.Provider summaryCache = provideInstance(module, usageSummaryCacheProvider);
    return summaryCache;
  }

  public static FeatureUsageModule_ProvideUsageInternetSummaryCacheProviderFactory create(
      FeatureUsageModule module,
      Provider<UsageSummaryCache> usageSummaryCacheProvider) {
    return new FeatureUsageModule_ProvideUsageInternetSummaryCacheProviderFactory(module, usageSummaryCacheProvider);
  }

  public static UsageInternetSummaryCache.Provider provideInstance(FeatureUsageModule module,
      Provider<UsageSummaryCache> usageSummaryCacheProvider) {
    return provideUsageInternetSummaryCacheProvider(module, usageSummaryCacheProvider.get());
  }

  public static UsageInternetSummaryCache.Provider provideUsageInternetSummaryCacheProvider(
      FeatureUsageModule instance, UsageSummaryCache usageSummaryCache) {
    // Throws NullPointerException with the fixed message if the module returns null; otherwise
    // returns the module's object unchanged.
    return Preconditions.checkNotNull(instance.provideUsageInternetSummaryCacheProvider(usageSummaryCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
