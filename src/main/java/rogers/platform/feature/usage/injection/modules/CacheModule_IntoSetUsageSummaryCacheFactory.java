/*
 * Turns a UsageSummaryCache into a RefreshableCache<?> through
 * CacheModule.intoSetUsageSummaryCache. The cache is fetched from its Provider only when get() or
 * provideInstance is called, and the code fails fast if the module returns null.
 */
package rogers.platform.feature.usage.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.api.cache.UsageSummaryCache;
import rogers.platform.service.api.cache.RefreshableCache;

public final class CacheModule_IntoSetUsageSummaryCacheFactory implements Factory<RefreshableCache<?>> {
  public final CacheModule module;

  public final Provider<UsageSummaryCache> usageSummaryCacheProvider;

  public CacheModule_IntoSetUsageSummaryCacheFactory(CacheModule module,
      Provider<UsageSummaryCache> usageSummaryCacheProvider) {
    this.module = module;
    this.usageSummaryCacheProvider = usageSummaryCacheProvider;
  }

  @Override
  public RefreshableCache<?> get() {
    return provideInstance(module, usageSummaryCacheProvider);
  }

  /**
   * Static counterpart of the constructor; the module and provider are stored as given, with no
   * null checks at this point.
   */
  public static CacheModule_IntoSetUsageSummaryCacheFactory create(CacheModule module,
      Provider<UsageSummaryCache> usageSummaryCacheProvider) {
    return new CacheModule_IntoSetUsageSummaryCacheFactory(module, usageSummaryCacheProvider);
  }

  public static RefreshableCache<?> provideInstance(CacheModule module,
      Provider<UsageSummaryCache> usageSummaryCacheProvider) {
    return intoSetUsageSummaryCache(module, usageSummaryCacheProvider.get());
  }

  public static RefreshableCache<?> intoSetUsageSummaryCache(CacheModule instance,
      UsageSummaryCache cache) {
    // Takes a cache that is already resolved, so callers that hold the object itself can skip the
    // Provider step.
    return Preconditions.checkNotNull(instance.intoSetUsageSummaryCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
