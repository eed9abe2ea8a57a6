/*
 * Exposes an AccessoriesDetailsCache under the wider RefreshableCache<?> type. get() obtains the
 * cache from its Provider and hands it to CacheModule.intoSetAccessoriesDetailsCache, then returns
 * that method's non-null result. Each get() asks the Provider again, so whether the same cache
 * object comes back depends on how that Provider behaves.
 */
package com.prilano.platform.nonsim.injection.modules;

import com.prilano.platform.nonsim.api.cache.AccessoriesDetailsCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.cache.RefreshableCache;

public final class CacheModule_IntoSetAccessoriesDetailsCacheFactory implements Factory<RefreshableCache<?>> {
  public final CacheModule module;

  public final Provider<AccessoriesDetailsCache> accessoriesDetailsCacheProvider;

  public CacheModule_IntoSetAccessoriesDetailsCacheFactory(CacheModule module,
      Provider<AccessoriesDetailsCache> accessoriesDetailsCacheProvider) {
    this.module = module;
    this.accessoriesDetailsCacheProvider = accessoriesDetailsCacheProvider;
  }

  @Override
  public RefreshableCache<?> get() {
    return provideInstance(module, accessoriesDetailsCacheProvider);
  }

  public static CacheModule_IntoSetAccessoriesDetailsCacheFactory create(CacheModule module,
      Provider<AccessoriesDetailsCache> accessoriesDetailsCacheProvider) {
    return new CacheModule_IntoSetAccessoriesDetailsCacheFactory(module, accessoriesDetailsCacheProvider);
  }

  public static RefreshableCache<?> provideInstance(CacheModule module,
      Provider<AccessoriesDetailsCache> accessoriesDetailsCacheProvider) {
    return intoSetAccessoriesDetailsCache(module, accessoriesDetailsCacheProvider.get());
  }

  public static RefreshableCache<?> intoSetAccessoriesDetailsCache(CacheModule instance,
      AccessoriesDetailsCache accessoriesDetailsCache) {
    // A null from the module method becomes a NullPointerException here instead of being passed on
    // to whatever consumes get().
    return Preconditions.checkNotNull(instance.intoSetAccessoriesDetailsCache(accessoriesDetailsCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
