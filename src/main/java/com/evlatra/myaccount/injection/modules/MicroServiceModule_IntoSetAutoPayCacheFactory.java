/*
 * Turns the module's intoSetAutoPayCache into a Dagger Factory producing RefreshableCache<?>. Each
 * get() obtains an AutoPayCache from the injected Provider, passes it through the module and
 * returns the non-null result. No value is cached in this class.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.cache.RefreshableCache;
import rogers.platform.service.api.cache.v1.customer.AutoPayCache;

public final class MicroServiceModule_IntoSetAutoPayCacheFactory implements Factory<RefreshableCache<?>> {
  public final MicroServiceModule module;

  public final Provider<AutoPayCache> autoPayCache;

  public MicroServiceModule_IntoSetAutoPayCacheFactory(MicroServiceModule module,
      Provider<AutoPayCache> autoPayCache) {
    this.module = module;
    this.autoPayCache = autoPayCache;
  }

  @Override
  public RefreshableCache<?> get() {
    return provideInstance(module, autoPayCache);
  }

  public static MicroServiceModule_IntoSetAutoPayCacheFactory create(MicroServiceModule module,
      Provider<AutoPayCache> autoPayCache) {
    return new MicroServiceModule_IntoSetAutoPayCacheFactory(module, autoPayCache);
  }

  public static RefreshableCache<?> provideInstance(MicroServiceModule module,
      Provider<AutoPayCache> autoPayCache) {
    // Nothing is memoised here; each call queries the Provider again.
    return intoSetAutoPayCache(module, autoPayCache.get());
  }

  public static RefreshableCache<?> intoSetAutoPayCache(MicroServiceModule instance,
      AutoPayCache autoPayCache) {
    // A null return from the module ends in NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNull(instance.intoSetAutoPayCache(autoPayCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
