/*
 * Offers the UsageDetailsCache from its provider as a RefreshableCache<?> via
 * CacheModule.intoSetUsageDetailsCache, so it can be handled alongside caches of other data types.
 * Each get resolves the provider through provideInstance and then calls the module method. This
 * class stores nothing between calls.
 */
package rogers.platform.feature.usage.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.api.cache.UsageDetailsCache;
import rogers.platform.service.api.cache.RefreshableCache;

public final class CacheModule_IntoSetUsageDetailsCacheFactory implements Factory<RefreshableCache<?>> {
  public final CacheModule module;

  public final Provider<UsageDetailsCache> usageDetailsCacheProvider;

  public CacheModule_IntoSetUsageDetailsCacheFactory(CacheModule module,
      Provider<UsageDetailsCache> usageDetailsCacheProvider) {
    this.module = module;
    this.usageDetailsCacheProvider = usageDetailsCacheProvider;
  }

  @Override
  public RefreshableCache<?> get() {
    return provideInstance(module, usageDetailsCacheProvider);
  }

  public static CacheModule_IntoSetUsageDetailsCacheFactory create(CacheModule module,
      Provider<UsageDetailsCache> usageDetailsCacheProvider) {
    return new CacheModule_IntoSetUsageDetailsCacheFactory(module, usageDetailsCacheProvider);
  }

  public static RefreshableCache<?> provideInstance(CacheModule module,
      Provider<UsageDetailsCache> usageDetailsCacheProvider) {
    // The UsageDetailsCache is fetched from the provider on each call; object identity across
    // calls depends on the provider.
    return intoSetUsageDetailsCache(module, usageDetailsCacheProvider.get());
  }

  public static RefreshableCache<?> intoSetUsageDetailsCache(CacheModule instance,
      UsageDetailsCache usageDetailsCache) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.intoSetUsageDetailsCache(usageDetailsCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
