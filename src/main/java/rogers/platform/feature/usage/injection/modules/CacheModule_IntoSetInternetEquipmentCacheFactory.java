/*
 * Exposes the InternetEquipmentCache from its provider under the wildcard RefreshableCache<?> type
 * by passing it through CacheModule.intoSetInternetEquipmentCache. The wildcard return type lets
 * caches holding unrelated data be handled under one common type. Each get walks get, then
 * provideInstance, then intoSetInternetEquipmentCache, and this class stores no result between
 * calls.
 */
package rogers.platform.feature.usage.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.api.cache.InternetEquipmentCache;
import rogers.platform.service.api.cache.RefreshableCache;

public final class CacheModule_IntoSetInternetEquipmentCacheFactory implements Factory<RefreshableCache<?>> {
  public final CacheModule module;

  public final Provider<InternetEquipmentCache> internetEquipmentCacheProvider;

  public CacheModule_IntoSetInternetEquipmentCacheFactory(CacheModule module,
      Provider<InternetEquipmentCache> internetEquipmentCacheProvider) {
    this.module = module;
    this.internetEquipmentCacheProvider = internetEquipmentCacheProvider;
  }

  @Override
  public RefreshableCache<?> get() {
    return provideInstance(module, internetEquipmentCacheProvider);
  }

  public static CacheModule_IntoSetInternetEquipmentCacheFactory create(CacheModule module,
      Provider<InternetEquipmentCache> internetEquipmentCacheProvider) {
    return new CacheModule_IntoSetInternetEquipmentCacheFactory(module, internetEquipmentCacheProvider);
  }

  public static RefreshableCache<?> provideInstance(CacheModule module,
      Provider<InternetEquipmentCache> internetEquipmentCacheProvider) {
    // The cache is requested from the provider on every call. Whether the same object comes back
    // each time depends on that provider, not on this class.
    return intoSetInternetEquipmentCache(module, internetEquipmentCacheProvider.get());
  }

  public static RefreshableCache<?> intoSetInternetEquipmentCache(CacheModule instance,
      InternetEquipmentCache internetEquipmentCache) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.intoSetInternetEquipmentCache(internetEquipmentCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
