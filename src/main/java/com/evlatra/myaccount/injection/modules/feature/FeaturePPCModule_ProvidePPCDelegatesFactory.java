/*
 * Assembles PPCDelegates from an ActiveAddonsUseCase and an AccountBillingCache by passing both to
 * FeaturePPCModule.providePPCDelegates. get hands the two stored providers to provideInstance,
 * which resolves them and passes the values to the proxy method, which calls the module and
 * rejects null. Its inputs come from the shop feature and the customer billing cache packages
 * rather than from PPCRepository or Retrofit.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.ppc.delegates.PPCDelegates;
import rogers.platform.feature.shop.viewmodels.usecase.ActiveAddonsUseCase;
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache;

public final class FeaturePPCModule_ProvidePPCDelegatesFactory implements Factory<PPCDelegates> {
  public final FeaturePPCModule module;

  /**
   * Read once per get, together with accountBillingCacheProvider, and nothing is cached between
   * calls.
   */
  public final Provider<ActiveAddonsUseCase> activeAddonsUseCaseProvider;

  public final Provider<AccountBillingCache> accountBillingCacheProvider;

  public FeaturePPCModule_ProvidePPCDelegatesFactory(FeaturePPCModule module,
      Provider<ActiveAddonsUseCase> activeAddonsUseCaseProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider) {
    this.module = module;
    this.activeAddonsUseCaseProvider = activeAddonsUseCaseProvider;
    this.accountBillingCacheProvider = accountBillingCacheProvider;
  }

  @Override
public PPCDelegates get() {
    return provideInstance(module, activeAddonsUseCaseProvider, accountBillingCacheProvider);
  }

  public static FeaturePPCModule_ProvidePPCDelegatesFactory create(FeaturePPCModule module,
      Provider<ActiveAddonsUseCase> activeAddonsUseCaseProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider) {
    return new FeaturePPCModule_ProvidePPCDelegatesFactory(module, activeAddonsUseCaseProvider, accountBillingCacheProvider);
  }

  public static PPCDelegates provideInstance(FeaturePPCModule module,
      Provider<ActiveAddonsUseCase> activeAddonsUseCaseProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider) {
    // The add-ons use case is resolved before the billing cache, so if the first provider throws,
    // the second is never read.
    return proxyProvidePPCDelegates(module, activeAddonsUseCaseProvider.get(), accountBillingCacheProvider.get());
  }

  public static PPCDelegates proxyProvidePPCDelegates(FeaturePPCModule instance,
      ActiveAddonsUseCase activeAddonsUseCase, AccountBillingCache accountBillingCache) {
    return Preconditions.checkNotNull(
        instance.providePPCDelegates(activeAddonsUseCase, accountBillingCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
