/*
 * Hands out an AccountBillingCache typed as RefreshableCache<?> through Dagger's Factory
 * interface. Each get() resolves the cache from the stored Provider, passes it to the module's
 * intoSetAccountBillingCache and returns the result after a null check. Nothing is memoised here,
 * so whether callers share one cache depends on that Provider.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.cache.RefreshableCache;
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache;

public final class MicroServiceModule_IntoSetAccountBillingCacheFactory implements Factory<RefreshableCache<?>> {
  public final MicroServiceModule module;

  public final Provider<AccountBillingCache> accountBillingCache;

  public MicroServiceModule_IntoSetAccountBillingCacheFactory(MicroServiceModule module,
      Provider<AccountBillingCache> accountBillingCache) {
    this.module = module;
    this.accountBillingCache = accountBillingCache;
  }

  @Override
  public RefreshableCache<?> get() {
    return provideInstance(module, accountBillingCache);
  }

  public static MicroServiceModule_IntoSetAccountBillingCacheFactory create(
      MicroServiceModule module, Provider<AccountBillingCache> accountBillingCache) {
    return new MicroServiceModule_IntoSetAccountBillingCacheFactory(module, accountBillingCache);
  }

  public static RefreshableCache<?> provideInstance(MicroServiceModule module,
      Provider<AccountBillingCache> accountBillingCache) {
    // The Provider is resolved before the module runs, so a failure while building the cache skips
    // the module call.
    return intoSetAccountBillingCache(module, accountBillingCache.get());
  }

  public static RefreshableCache<?> intoSetAccountBillingCache(MicroServiceModule instance,
      AccountBillingCache accountBillingCache) {
    // Preconditions.checkNotNull returns the module's value unchanged, or throws
    // NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.intoSetAccountBillingCache(accountBillingCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
