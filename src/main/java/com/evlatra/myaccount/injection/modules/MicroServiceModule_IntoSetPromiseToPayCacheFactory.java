/*
 * Wraps the module's intoSetPromiseToPayCache as a Dagger Factory of RefreshableCache<?>. The
 * constructor and create() only store references. Each get() resolves a PromiseToPayCache from the
 * Provider, passes it to the module and returns the checked result, keeping no copy between calls.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.cache.RefreshableCache;
import rogers.platform.service.api.cache.v1.customer.PromiseToPayCache;

public final class MicroServiceModule_IntoSetPromiseToPayCacheFactory implements Factory<RefreshableCache<?>> {
  public final MicroServiceModule module;

  public final Provider<PromiseToPayCache> promiseToPayCache;

  public MicroServiceModule_IntoSetPromiseToPayCacheFactory(MicroServiceModule module,
      Provider<PromiseToPayCache> promiseToPayCache) {
    this.module = module;
    this.promiseToPayCache = promiseToPayCache;
  }

  @Override
  public RefreshableCache<?> get() {
    return provideInstance(module, promiseToPayCache);
  }

  public static MicroServiceModule_IntoSetPromiseToPayCacheFactory create(MicroServiceModule module,
      Provider<PromiseToPayCache> promiseToPayCache) {
    return new MicroServiceModule_IntoSetPromiseToPayCacheFactory(module, promiseToPayCache);
  }

  public static RefreshableCache<?> provideInstance(MicroServiceModule module,
      Provider<PromiseToPayCache> promiseToPayCache) {
    // The Provider's scoping, not this class, decides whether repeated calls see one cache or
    // several.
    return intoSetPromiseToPayCache(module, promiseToPayCache.get());
  }

  public static RefreshableCache<?> intoSetPromiseToPayCache(MicroServiceModule instance,
      PromiseToPayCache promiseToPayCache) {
    // NullPointerException with the given message if the module returns null.
    return Preconditions.checkNotNull(instance.intoSetPromiseToPayCache(promiseToPayCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
