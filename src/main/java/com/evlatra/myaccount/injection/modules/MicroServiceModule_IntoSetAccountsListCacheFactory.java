/*
 * Bridges an AccountsListCache into a RefreshableCache<?> value for Dagger. create() and the
 * constructor only store the module and Provider. Work starts at get(), which resolves the
 * Provider, runs the module's intoSetAccountsListCache on the result and null-checks what comes
 * back.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.cache.RefreshableCache;
import rogers.platform.service.api.cache.v1.customer.AccountsListCache;

public final class MicroServiceModule_IntoSetAccountsListCacheFactory implements Factory<RefreshableCache<?>> {
  public final MicroServiceModule module;

  public final Provider<AccountsListCache> accountsListCache;

  public MicroServiceModule_IntoSetAccountsListCacheFactory(MicroServiceModule module,
      Provider<AccountsListCache> accountsListCache) {
    this.module = module;
    this.accountsListCache = accountsListCache;
  }

  @Override
  public RefreshableCache<?> get() {
    return provideInstance(module, accountsListCache);
  }

  public static MicroServiceModule_IntoSetAccountsListCacheFactory create(MicroServiceModule module,
      Provider<AccountsListCache> accountsListCache) {
    return new MicroServiceModule_IntoSetAccountsListCacheFactory(module, accountsListCache);
  }

  public static RefreshableCache<?> provideInstance(MicroServiceModule module,
      Provider<AccountsListCache> accountsListCache) {
    // The cache is built before the module method runs, so exceptions from its construction
    // propagate out of get().
    return intoSetAccountsListCache(module, accountsListCache.get());
  }

  public static RefreshableCache<?> intoSetAccountsListCache(MicroServiceModule instance,
      AccountsListCache accountsListCache) {
    // Throws NullPointerException with the message if the module returns null.
    return Preconditions.checkNotNull(instance.intoSetAccountsListCache(accountsListCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
