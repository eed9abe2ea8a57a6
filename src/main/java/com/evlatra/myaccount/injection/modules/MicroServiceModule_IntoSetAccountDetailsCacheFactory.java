/*
 * Exposes an AccountDetailsCache as a RefreshableCache<?> for Dagger. get() delegates to the
 * static provideInstance, which pulls the cache from its Provider and hands it to the module's
 * intoSetAccountDetailsCache. The static entry points let callers obtain the value without keeping
 * a factory instance.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.cache.RefreshableCache;
import rogers.platform.service.api.cache.v1.customer.AccountDetailsCache;

public final class MicroServiceModule_IntoSetAccountDetailsCacheFactory implements Factory<RefreshableCache<?>> {
  public final MicroServiceModule module;

  public final Provider<AccountDetailsCache> accountDetailsCache;

  public MicroServiceModule_IntoSetAccountDetailsCacheFactory(MicroServiceModule module,
      Provider<AccountDetailsCache> accountDetailsCache) {
    this.module = module;
    this.accountDetailsCache = accountDetailsCache;
  }

  @Override
  public RefreshableCache<?> get() {
    return provideInstance(module, accountDetailsCache);
  }

  public static MicroServiceModule_IntoSetAccountDetailsCacheFactory create(
      MicroServiceModule module, Provider<AccountDetailsCache> accountDetailsCache) {
    return new MicroServiceModule_IntoSetAccountDetailsCacheFactory(module, accountDetailsCache);
  }

  public static RefreshableCache<?> provideInstance(MicroServiceModule module,
      Provider<AccountDetailsCache> accountDetailsCache) {
    // A fresh Provider lookup happens on every call, and no result is kept in this class.
    return intoSetAccountDetailsCache(module, accountDetailsCache.get());
  }

  public static RefreshableCache<?> intoSetAccountDetailsCache(MicroServiceModule instance,
      AccountDetailsCache accountDetailsCache) {
    // A null from the module becomes a NullPointerException here rather than a null binding.
    return Preconditions.checkNotNull(instance.intoSetAccountDetailsCache(accountDetailsCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
