/*
 * Supplies the AutopayTransactionResultProvider for billing. get() resolves an AccountBillingCache
 * and passes it to FeatureBillingModule.provideAutopayTransactionResultProvider, and the result
 * must not be null.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.billing.providers.AutopayTransactionResultProvider;
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache;

public final class FeatureBillingModule_ProvideAutopayTransactionResultProviderFactory
    implements Factory<AutopayTransactionResultProvider> {
  public final FeatureBillingModule module;

  /**
   * The cache's provider is called on each get(), not at construction. The factory can therefore
   * exist before the cache binding can be resolved.
   */
  public final Provider<AccountBillingCache> cacheProvider;

  public FeatureBillingModule_ProvideAutopayTransactionResultProviderFactory(
      FeatureBillingModule module, Provider<AccountBillingCache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public AutopayTransactionResultProvider get() {
    // Each call resolves the cache and asks the module again. No result is stored here.
    return provideInstance(module, cacheProvider);
  }

  public static FeatureBillingModule_ProvideAutopayTransactionResultProviderFactory create(
      FeatureBillingModule module, Provider<AccountBillingCache> cacheProvider) {
    return new FeatureBillingModule_ProvideAutopayTransactionResultProviderFactory(
        module, cacheProvider);
  }

  public static AutopayTransactionResultProvider provideInstance(
      FeatureBillingModule module, Provider<AccountBillingCache> cacheProvider) {
    // The cache is fetched before the module runs. An exception from the provider stops
    // construction before the module is called.
    return provideAutopayTransactionResultProvider(module, cacheProvider.get());
  }

  /**
   * This accepts a cache that is already resolved, so callers holding one can skip the provider
   * and still get the null check.
   */
  public static AutopayTransactionResultProvider provideAutopayTransactionResultProvider(
      FeatureBillingModule instance, AccountBillingCache cache) {
    // A null from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideAutopayTransactionResultProvider(cache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
