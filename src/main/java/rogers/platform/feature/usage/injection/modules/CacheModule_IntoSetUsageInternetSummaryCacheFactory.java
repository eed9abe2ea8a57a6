/*
 * Adapts a UsageInternetSummaryCache into a RefreshableCache<?> through
 * CacheModule.intoSetUsageInternetSummaryCache. Callers either build an instance with create() and
 * call get(), or call the static provideInstance directly with the same module and provider. Both
 * routes fetch the cache from the provider, pass it to the module and null-check the result.
 */
package rogers.platform.feature.usage.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.api.cache.UsageInternetSummaryCache;
import rogers.platform.service.api.cache.RefreshableCache;

public final class CacheModule_IntoSetUsageInternetSummaryCacheFactory implements Factory<RefreshableCache<?>> {
  public final CacheModule module;

  /**
   * Read only inside provideInstance, and the cache is fetched again on every get(), so whether
   * one cache object is shared depends on what this provider returns.
   */
  public final Provider<UsageInternetSummaryCache> usageInternetSummaryCacheProvider;

  public CacheModule_IntoSetUsageInternetSummaryCacheFactory(CacheModule module,
      Provider<UsageInternetSummaryCache> usageInternetSummaryCacheProvider) {
    this.module = module;
    this.usageInternetSummaryCacheProvider = usageInternetSummaryCacheProvider;
  }

  @Override
  public RefreshableCache<?> get() {
    return provideInstance(module, usageInternetSummaryCacheProvider);
  }

  public static CacheModule_IntoSetUsageInternetSummaryCacheFactory create(CacheModule module,
      Provider<UsageInternetSummaryCache> usageInternetSummaryCacheProvider) {
    return new CacheModule_IntoSetUsageInternetSummaryCacheFactory(module, usageInternetSummaryCacheProvider);
  }

  public static RefreshableCache<?> provideInstance(CacheModule module,
      Provider<UsageInternetSummaryCache> usageInternetSummaryCacheProvider) {
    return intoSetUsageInternetSummaryCache(module, usageInternetSummaryCacheProvider.get());
  }

  public static RefreshableCache<?> intoSetUsageInternetSummaryCache(CacheModule instance,
      UsageInternetSummaryCache cache) {
    // A null from the module method becomes a NullPointerException here instead of being returned
    // as a RefreshableCache<?>.
    return Preconditions.checkNotNull(instance.intoSetUsageInternetSummaryCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
