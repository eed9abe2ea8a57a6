/*
 * Creates a MultiptpTransactionResultProvider from an AccountBillingCache and a PromiseToPayCache.
 * Each get() resolves both caches from their providers, passes them to
 * FeatureBillingModule.provideMultiPtpTransactionResultProvider and refuses a null result. It
 * takes the same two inputs as the single PtpTransactionResultProvider factory but calls a
 * different module method.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.billing.providers.MultiptpTransactionResultProvider;
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache;
import rogers.platform.service.api.cache.v1.customer.PromiseToPayCache;

public final class FeatureBillingModule_ProvideMultiPtpTransactionResultProviderFactory implements Factory<MultiptpTransactionResultProvider> {
  public final FeatureBillingModule module;

  /**
   * Read on every get(). Whether callers end up sharing one cache depends on the binding behind
   * this provider, not on this factory.
   */
  public final Provider<AccountBillingCache> accountBillingCacheProvider;

  /**
   * Fixed at construction alongside the account cache and, like it, resolved only when a result is
   * requested.
   */
  public final Provider<PromiseToPayCache> promiseToPayCacheProvider;

  @Override
  public MultiptpTransactionResultProvider get() {
    return provideInstance(module, accountBillingCacheProvider, promiseToPayCacheProvider);
  }

  public FeatureBillingModule_ProvideMultiPtpTransactionResultProviderFactory(
      FeatureBillingModule module, Provider<AccountBillingCache> accountBillingCacheProvider,
      Provider<PromiseToPayCache> promiseToPayCacheProvider) {
    this.module = module;
    this.accountBillingCacheProvider = accountBillingCacheProvider;
    this.promiseToPayCacheProvider = promiseToPayCacheProvider;
  }

  public static FeatureBillingModule_ProvideMultiPtpTransactionResultProviderFactory create(
      FeatureBillingModule module, Provider<AccountBillingCache> accountBillingCacheProvider,
      Provider<PromiseToPayCache> promiseToPayCacheProvider) {
    return new FeatureBillingModule_ProvideMultiPtpTransactionResultProviderFactory(module, accountBillingCacheProvider, promiseToPayCacheProvider);
  }

  public static MultiptpTransactionResultProvider provideInstance(FeatureBillingModule module,
      Provider<AccountBillingCache> accountBillingCacheProvider,
      Provider<PromiseToPayCache> promiseToPayCacheProvider) {
    // The arguments evaluate left to right, so accountBillingCache is resolved before
    // promiseToPayCache. If the first provider throws, the second is never queried and the module
    // is not called.
    return provideMultiPtpTransactionResultProvider(module, accountBillingCacheProvider.get(), promiseToPayCacheProvider.get());
  }

  public static MultiptpTransactionResultProvider provideMultiPtpTransactionResultProvider(
      FeatureBillingModule instance, AccountBillingCache accountBillingCache,
      PromiseToPayCache promiseToPayCache) {
    // Both resolved caches go to the module together. A null result throws NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.provideMultiPtpTransactionResultProvider(accountBillingCache, promiseToPayCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
