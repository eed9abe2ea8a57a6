/*
 * Supplies a UsageDetailsCache.Provider by handing seven resolved dependencies to
 * FeatureUsageModule.provideUsageDetailsCacheProvider. Control runs from get() to
 * provideInstance(), which pulls one value from each stored Provider, and then to
 * provideUsageDetailsCacheProvider(), which calls the module and rejects a null result. The module
 * and the seven providers are fixed at construction and shared by every get() call. Nothing is
 * cached here, so each get() fetches the dependencies again and asks the module again.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.usage.api.cache.AccountEntityFacade;
import rogers.platform.feature.usage.api.cache.PlanCache;
import rogers.platform.feature.usage.api.cache.UsageDetailsCache;
import rogers.platform.feature.usage.api.cache.UsageSummaryCache;
import rogers.platform.feature.w.api.cache.WProfileCache;
import rogers.platform.service.AppSession;
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache;

public final class FeatureUsageModule_ProvideUsageDetailsCacheProviderFactory implements Factory<UsageDetailsCache.Provider> {
  /**
   * The module whose provide method builds the result; every get() goes through this one object.
   */
  public final FeatureUsageModule module;

  public final Provider<UsageSummaryCache> usageSummaryCacheProvider;

  public final Provider<AccountBillingCache> accountBillingCacheProvider;

  public final Provider<WProfileCache> wProfileCacheProvider;

  public final Provider<PlanCache> planCacheProvider;

  public final Provider<AccountEntityFacade> accountEntityFacadeProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<AppSession> appSessionProvider;

  /**
   * Stores the module and providers as given, without resolving or checking them; a null argument
   * surfaces only as a NullPointerException when get() first dereferences it.
   */
  public FeatureUsageModule_ProvideUsageDetailsCacheProviderFactory(FeatureUsageModule module,
      Provider<UsageSummaryCache> usageSummaryCacheProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider,
      Provider<WProfileCache> wProfileCacheProvider, Provider<PlanCache> planCacheProvider,
      Provider<AccountEntityFacade> accountEntityFacadeProvider,
      Provider<StringProvider> stringProvider, Provider<AppSession> appSessionProvider) {
    this.module = module;
    this.usageSummaryCacheProvider = usageSummaryCacheProvider;
    this.accountBillingCacheProvider = accountBillingCacheProvider;
    this.wProfileCacheProvider = wProfileCacheProvider;
    this.planCacheProvider = planCacheProvider;
    this.accountEntityFacadeProvider = accountEntityFacadeProvider;
    this.stringProvider = stringProvider;
    this.appSessionProvider = appSessionProvider;
  }

  @Override
  public UsageDetailsCache.Provider get() {
    UsageDetailsCache.Provider cachesProvider = provideInstance(module, usageSummaryCacheProvider, accountBillingCacheProvider, wProfileCacheProvider, planCacheProvider, accountEntityFacadeProvider, stringProvider, appSessionProvider);
    return cachesProvider;
  }

  /**
   * Static entry that only wraps the constructor with the same parameters; it adds no checks or
   * caching.
   */
  public static FeatureUsageModule_ProvideUsageDetailsCacheProviderFactory create(
      FeatureUsageModule module, Provider<UsageSummaryCache> usageSummaryCacheProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider,
      Provider<WProfileCache> wProfileCacheProvider, Provider<PlanCache> planCacheProvider,
      Provider<AccountEntityFacade> accountEntityFacadeProvider,
      Provider<StringProvider> stringProvider, Provider<AppSession> appSessionProvider) {
    return new FeatureUsageModule_ProvideUsageDetailsCacheProviderFactory(module, usageSummaryCacheProvider, accountBillingCacheProvider, wProfileCacheProvider, planCacheProvider, accountEntityFacadeProvider, stringProvider, appSessionProvider);
  }

  /**
   * Java evaluates arguments left to right, so the dependencies are resolved in this order, usage
   * summary cache first and app session last; if any provider throws, the later ones are not asked
   * and the module is not called.
   */
  public static UsageDetailsCache.Provider provideInstance(FeatureUsageModule module,
      Provider<UsageSummaryCache> usageSummaryCacheProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider,
      Provider<WProfileCache> wProfileCacheProvider, Provider<PlanCache> planCacheProvider,
      Provider<AccountEntityFacade> accountEntityFacadeProvider,
      Provider<StringProvider> stringProvider, Provider<AppSession> appSessionProvider) {
    return provideUsageDetailsCacheProvider(module, usageSummaryCacheProvider.get(), accountBillingCacheProvider.get(), wProfileCacheProvider.get(), planCacheProvider.get(), accountEntityFacadeProvider.get(), stringProvider.get(), appSessionProvider.get());
  }

  /**
   * Takes already resolved values, so a caller that holds them can skip the providers; if the
   * module method returns null, checkNotNull throws NullPointerException with the given message
   * instead of returning.
   */
  public static UsageDetailsCache.Provider provideUsageDetailsCacheProvider(
      FeatureUsageModule instance, UsageSummaryCache usageSummaryCache,
      AccountBillingCache accountBillingCache, WProfileCache wProfileCache,
      PlanCache planCache, AccountEntityFacade accountEntityFacade, StringProvider stringProvider,
      AppSession appSession) {
    return Preconditions.checkNotNull(instance.provideUsageDetailsCacheProvider(usageSummaryCache, accountBillingCache, wProfileCache, planCache, accountEntityFacade, stringProvider, appSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
