/*
 * Exposes the CurrentTopUpCache as a RefreshableCache<?> through
 * CacheModule.intoSetCurrentTopUpCache, so it can be held under one wildcard type with other
 * refreshable caches. get calls provideInstance, which takes the cache from its provider and
 * passes it to the module, and a null return throws.
 */
package rogers.platform.feature.topup.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.topup.api.cache.CurrentTopUpCache;
import rogers.platform.service.api.cache.RefreshableCache;

public final class CacheModule_IntoSetCurrentTopUpCacheFactory implements Factory<RefreshableCache<?>> {
  public final CacheModule module;

  /**
   * The typed cache is asked for again on each get, and the module's return value is what callers
   * receive.
   */
  public final Provider<CurrentTopUpCache> cacheProvider;

  public CacheModule_IntoSetCurrentTopUpCacheFactory(CacheModule module,
      Provider<CurrentTopUpCache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public RefreshableCache<?> get() {
    return provideInstance(module, cacheProvider);
  }

  public static CacheModule_IntoSetCurrentTopUpCacheFactory create(CacheModule module,
      Provider<CurrentTopUpCache> cacheProvider) {
    return new CacheModule_IntoSetCurrentTopUpCacheFactory(module, cacheProvider);
  }

  public static RefreshableCache<?> provideInstance(CacheModule module,
      Provider<CurrentTopUpCache> cacheProvider) {
    // An exception thrown while resolving the cache stops the call before the module method runs.
    return intoSetCurrentTopUpCache(module, cacheProvider.get());
  }

  public static RefreshableCache<?> intoSetCurrentTopUpCache(CacheModule instance,
      CurrentTopUpCache cache) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.intoSetCurrentTopUpCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
