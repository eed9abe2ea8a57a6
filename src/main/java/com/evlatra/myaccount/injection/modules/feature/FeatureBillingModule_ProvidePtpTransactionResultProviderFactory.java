/*
 * Creates a PtpTransactionResultProvider from an AccountBillingCache and a PromiseToPayCache. Each
 * get() resolves both caches from their providers, hands them to
 * FeatureBillingModule.providePtpTransactionResultProvider and refuses a null result. It takes the
 * same two inputs as the MultiptpTransactionResultProvider factory but calls a different module
 * method.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.billing.providers.PtpTransactionResultProvider;
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache;
import rogers.platform.service.api.cache.v1.customer.PromiseToPayCache;

public final class FeatureBillingModule_ProvidePtpTransactionResultProviderFactory implements Factory<PtpTransactionResultProvider> {
  public final FeatureBillingModule module;

  /**
   * Read on every get(). Whether results share one cache depends on the binding behind this
   * provider, not on this factory.
   */
  public final Provider<AccountBillingCache> accountBillingCacheProvider;

  /**
   * Fixed at construction with the account cache and, like it, resolved only when a result is
   * requested.
   */
  public final Provider<PromiseToPayCache> promiseToPayCacheProvider;

  @Override
  public PtpTransactionResultProvider get() {
    return provideInstance(module, accountBillingCacheProvider, promiseToPayCacheProvider);
  }

  public FeatureBillingModule_ProvidePtpTransactionResultProviderFactory(
      FeatureBillingModule module, Provider<AccountBillingCache> accountBillingCacheProvider,
      Provider<PromiseToPayCache> promiseToPayCacheProvider) {
    this.module = module;
    this.accountBillingCacheProvider = accountBillingCacheProvider;
    this.promiseToPayCacheProvider = promiseToPayCacheProvider;
  }

  public static FeatureBillingModule_ProvidePtpTransactionResultProviderFactory create(
      FeatureBillingModule module, Provider<AccountBillingCache> accountBillingCacheProvider,
      Provider<PromiseToPayCache> promiseToPayCacheProvider) {
    return new FeatureBillingModule_ProvidePtpTransactionResultProviderFactory(module, accountBillingCacheProvider, promiseToPayCacheProvider);
  }

  public static PtpTransactionResultProvider provideInstance(FeatureBillingModule module,
      Provider<AccountBillingCache> accountBillingCacheProvider,
      Provider<PromiseToPayCache> promiseToPayCacheProvider) {
    // The arguments evaluate left to right, so accountBillingCache is resolved before
    // promiseToPayCache. If the first provider throws, the second is never queried and the module
    // is not called.
    return providePtpTransactionResultProvider(module, accountBillingCacheProvider.get(), promiseToPayCacheProvider.get());
  }

  public static PtpTransactionResultProvider providePtpTransactionResultProvider(
      FeatureBillingModule instance, AccountBillingCache accountBillingCache,
      PromiseToPayCache promiseToPayCache) {
    // Both resolved caches go to the module together. A null result throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.providePtpTransactionResultProvider(accountBillingCache, promiseToPayCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
