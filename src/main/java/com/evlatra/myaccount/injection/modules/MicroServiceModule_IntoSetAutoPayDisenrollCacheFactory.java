/*
 * Provides an AutoPayDisenrollCache as a RefreshableCache<?> through Dagger's Factory interface.
 * get() forwards the stored module and Provider to provideInstance, which resolves the cache and
 * calls the module's intoSetAutoPayDisenrollCache with it. The return is null-checked before
 * leaving the factory.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.cache.RefreshableCache;
import rogers.platform.service.api.cache.v1.customer.AutoPayDisenrollCache;

public final class MicroServiceModule_IntoSetAutoPayDisenrollCacheFactory implements Factory<RefreshableCache<?>> {
  public final MicroServiceModule module;

  /**
   * Resolved on each get(), not at construction, so creating the factory builds no cache.
   */
  public final Provider<AutoPayDisenrollCache> autoPayDisenrollCache;

  public MicroServiceModule_IntoSetAutoPayDisenrollCacheFactory(MicroServiceModule module,
      Provider<AutoPayDisenrollCache> autoPayDisenrollCache) {
    this.module = module;
    this.autoPayDisenrollCache = autoPayDisenrollCache;
  }

  @Override
  public RefreshableCache<?> get() {
    return provideInstance(module, autoPayDisenrollCache);
  }

  public static MicroServiceModule_IntoSetAutoPayDisenrollCacheFactory create(
      MicroServiceModule module, Provider<AutoPayDisenrollCache> autoPayDisenrollCache) {
    return new MicroServiceModule_IntoSetAutoPayDisenrollCacheFactory(module, autoPayDisenrollCache);
  }

  public static RefreshableCache<?> provideInstance(MicroServiceModule module,
      Provider<AutoPayDisenrollCache> autoPayDisenrollCache) {
    return intoSetAutoPayDisenrollCache(module, autoPayDisenrollCache.get());
  }

  public static RefreshableCache<?> intoSetAutoPayDisenrollCache(MicroServiceModule instance,
      AutoPayDisenrollCache autoPayDisenrollCache) {
    // checkNotNull passes through any non-null value and throws NullPointerException with this
    // message on null.
    return Preconditions.checkNotNull(instance.intoSetAutoPayDisenrollCache(autoPayDisenrollCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
