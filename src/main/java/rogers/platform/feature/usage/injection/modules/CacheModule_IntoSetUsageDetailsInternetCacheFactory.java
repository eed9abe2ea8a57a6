/*
 * Builds a RefreshableCache<?> by getting a UsageDetailsInternetCache from a Provider and passing
 * it to CacheModule.intoSetUsageDetailsInternetCache. get() and the static provideInstance follow
 * the same path: fetch the dependency, call the module, then reject a null result. The class holds
 * no instance of its own, so each get() calls the module method again.
 */
package rogers.platform.feature.usage.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.api.cache.UsageDetailsInternetCache;
import rogers.platform.service.api.cache.RefreshableCache;

public final class CacheModule_IntoSetUsageDetailsInternetCacheFactory implements Factory<RefreshableCache<?>> {
  public final CacheModule module;

  /**
   * The cache is not fetched when this factory is built; it is fetched only when get() or
   * provideInstance runs.
   */
  public final Provider<UsageDetailsInternetCache> usageDetailsInternetCacheProvider;

  public CacheModule_IntoSetUsageDetailsInternetCacheFactory(CacheModule module,
      Provider<UsageDetailsInternetCache> usageDetailsInternetCacheProvider) {
    this.module = module;
    this.usageDetailsInternetCacheProvider = usageDetailsInternetCacheProvider;
  }

  @Override
  public RefreshableCache<?> get() {
    return provideInstance(module, usageDetailsInternetCacheProvider);
  }

  public static CacheModule_IntoSetUsageDetailsInternetCacheFactory create(CacheModule module,
      Provider<UsageDetailsInternetCache> usageDetailsInternetCacheProvider) {
    return new CacheModule_IntoSetUsageDetailsInternetCacheFactory(module, usageDetailsInternetCacheProvider);
  }

  public static RefreshableCache<?> provideInstance(CacheModule module,
      Provider<UsageDetailsInternetCache> usageDetailsInternetCacheProvider) {
    return intoSetUsageDetailsInternetCache(module, usageDetailsInternetCacheProvider.get());
  }

  public static RefreshableCache<?> intoSetUsageDetailsInternetCache(CacheModule instance,
      UsageDetailsInternetCache cache) {
    // Throws NullPointerException with this message if the module method returns null, so callers
    // never receive null.
    return Preconditions.checkNotNull(instance.intoSetUsageDetailsInternetCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
