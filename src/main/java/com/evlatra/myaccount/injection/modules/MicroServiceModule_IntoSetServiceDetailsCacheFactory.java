/*
 * Supplies a ServiceDetailsCache from the databytes feature as a RefreshableCache<?> via Dagger's
 * Factory. Each get() resolves the cache through the stored Provider, hands it to the module's
 * intoSetServiceDetailsCache and returns the result once it is known to be non-null.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.databytes.api.cache.ServiceDetailsCache;
import rogers.platform.service.api.cache.RefreshableCache;

public final class MicroServiceModule_IntoSetServiceDetailsCacheFactory implements Factory<RefreshableCache<?>> {
  public final MicroServiceModule module;

  public final Provider<ServiceDetailsCache> serviceDetailsCache;

  public MicroServiceModule_IntoSetServiceDetailsCacheFactory(MicroServiceModule module,
      Provider<ServiceDetailsCache> serviceDetailsCache) {
    this.module = module;
    // Stored as a Provider so the cache is requested at each get(), not when the factory is built.
    this.serviceDetailsCache = serviceDetailsCache;
  }

  @Override
  public RefreshableCache<?> get() {
    return provideInstance(module, serviceDetailsCache);
  }

  public static MicroServiceModule_IntoSetServiceDetailsCacheFactory create(
      MicroServiceModule module, Provider<ServiceDetailsCache> serviceDetailsCache) {
    return new MicroServiceModule_IntoSetServiceDetailsCacheFactory(module, serviceDetailsCache);
  }

  public static RefreshableCache<?> provideInstance(MicroServiceModule module,
      Provider<ServiceDetailsCache> serviceDetailsCache) {
    return intoSetServiceDetailsCache(module, serviceDetailsCache.get());
  }

  public static RefreshableCache<?> intoSetServiceDetailsCache(MicroServiceModule instance,
      ServiceDetailsCache serviceDetailsCache) {
    // A null from the module is turned into NullPointerException here.
    return Preconditions.checkNotNull(instance.intoSetServiceDetailsCache(serviceDetailsCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
