/*
 * Supplies an AccountPaymentHistoryCache under the wider RefreshableCache<?> type through Dagger's
 * Factory. The module instance and the cache Provider are fixed at construction. Each get() asks
 * the Provider for a cache, lets the module's intoSetAccountPaymentHistoryCache choose what to
 * return, and then null-checks it.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.cache.RefreshableCache;
import rogers.platform.service.api.cache.v1.customer.AccountPaymentHistoryCache;

public final class MicroServiceModule_IntoSetAccountPaymentHistoryCacheFactory implements Factory<RefreshableCache<?>> {
  public final MicroServiceModule module;

  /**
   * Called once per get(), so this Provider's own scoping decides whether the same cache comes
   * back each time.
   */
  public final Provider<AccountPaymentHistoryCache> accountPaymentHistoryCache;

  public MicroServiceModule_IntoSetAccountPaymentHistoryCacheFactory(MicroServiceModule module,
      Provider<AccountPaymentHistoryCache> accountPaymentHistoryCache) {
    this.module = module;
    this.accountPaymentHistoryCache = accountPaymentHistoryCache;
  }

  @Override
  public RefreshableCache<?> get() {
    return provideInstance(module, accountPaymentHistoryCache);
  }

  public static MicroServiceModule_IntoSetAccountPaymentHistoryCacheFactory create(
      MicroServiceModule module, Provider<AccountPaymentHistoryCache> accountPaymentHistoryCache) {
    return new MicroServiceModule_IntoSetAccountPaymentHistoryCacheFactory(module, accountPaymentHistoryCache);
  }

  public static RefreshableCache<?> provideInstance(MicroServiceModule module,
      Provider<AccountPaymentHistoryCache> accountPaymentHistoryCache) {
    return intoSetAccountPaymentHistoryCache(module, accountPaymentHistoryCache.get());
  }

  public static RefreshableCache<?> intoSetAccountPaymentHistoryCache(
      MicroServiceModule instance, AccountPaymentHistoryCache accountPaymentHistoryCache) {
    // Rejects null with NullPointerException; any non-null value, whether or not it is the
    // argument, is returned as is.
    return Preconditions.checkNotNull(instance.intoSetAccountPaymentHistoryCache(accountPaymentHistoryCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
