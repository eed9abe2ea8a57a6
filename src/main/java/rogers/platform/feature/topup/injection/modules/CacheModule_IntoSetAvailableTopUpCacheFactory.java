/*
 * Exposes the AvailableTopUpCache as a RefreshableCache<?> through
 * CacheModule.intoSetAvailableTopUpCache, so callers can hold it under the same wildcard type as
 * other refreshable caches. get calls provideInstance, which takes the cache from its provider and
 * passes it to the module, and a null return throws.
 */
package rogers.platform.feature.topup.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.topup.api.cache.AvailableTopUpCache;
import rogers.platform.service.api.cache.RefreshableCache;

public final class CacheModule_IntoSetAvailableTopUpCacheFactory implements Factory<RefreshableCache<?>> {
  public final CacheModule module;

  /**
   * The typed cache is resolved from this provider on each get, and the module's return value, not
   * this cache, is what callers receive.
   */
  public final Provider<AvailableTopUpCache> cacheProvider;

  public CacheModule_IntoSetAvailableTopUpCacheFactory(CacheModule module,
      Provider<AvailableTopUpCache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public RefreshableCache<?> get() {
    return provideInstance(module, cacheProvider);
  }

  public static CacheModule_IntoSetAvailableTopUpCacheFactory create(CacheModule module,
      Provider<AvailableTopUpCache> cacheProvider) {
    return new CacheModule_IntoSetAvailableTopUpCacheFactory(module, cacheProvider);
  }

  public static RefreshableCache<?> provideInstance(CacheModule module,
      Provider<AvailableTopUpCache> cacheProvider) {
    // An exception thrown while resolving the cache stops the call before the module method runs.
    return intoSetAvailableTopUpCache(module, cacheProvider.get());
  }

  public static RefreshableCache<?> intoSetAvailableTopUpCache(CacheModule instance,
      AvailableTopUpCache cache) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.intoSetAvailableTopUpCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
