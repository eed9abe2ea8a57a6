/*
 * Builds a PpcTransactionResultProvider by resolving four caches and three analytics-related
 * dependencies and passing them to the module's providePpcTransactionResultProvider method. get()
 * forwards the stored module and Providers to provideInstance, which resolves each Provider and
 * calls the static proxy, where a null result from the module is rejected. No resolved value or
 * result is kept between calls, so every get() repeats all seven resolutions and the module call.
 * The static methods allow the same construction from Providers or from ready values without
 * creating a factory.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.feature.topup.api.cache.CurrentTopUpCache;
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics;
import rogers.platform.feature.usage.api.cache.PlanCache;
import rogers.platform.feature.usage.api.cache.PlanUpgradeSummaryCache;
import rogers.platform.feature.usage.api.cache.UsageDetailsCache;
import rogers.platform.feature.usage.providers.PpcTransactionResultProvider;
import rogers.platform.sdk.omniture.OmnitureFacade;

public final class FeatureUsageModule_ProvidePpcTransactionResultProviderFactory
    implements Factory<PpcTransactionResultProvider> {
  /**
   * Receives every call to providePpcTransactionResultProvider; it is not null-checked here, so a
   * null module fails only when get() runs.
   */
  public final FeatureUsageModule featureUsageModule;

  public final Provider<PlanCache> planCacheProvider;

  public final Provider<PlanUpgradeSummaryCache> planUpgradeSummaryCacheProvider;

  public final Provider<CurrentTopUpCache> currentTopUpCacheProvider;

  public final Provider<UsageDetailsCache> usageDetailsCacheProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<UsageAnalytics.Provider> usageAnalyticsProviderProvider;

  public final Provider<OmnitureFacade> omnitureFacadeProvider;

  /**
   * Stores the module and seven Providers without calling any of them, so building the factory
   * does not touch any cache or analytics object. Each Provider has a distinct type parameter, so
   * passing them in the wrong positions fails to compile.
   */
  public FeatureUsageModule_ProvidePpcTransactionResultProviderFactory(
      FeatureUsageModule featureUsageModule,
      Provider<PlanCache> planCacheProvider,
      Provider<PlanUpgradeSummaryCache> planUpgradeSummaryCacheProvider,
      Provider<CurrentTopUpCache> currentTopUpCacheProvider,
      Provider<UsageDetailsCache> usageDetailsCacheProvider,
      Provider<Analytics> analyticsProvider,
      Provider<UsageAnalytics.Provider> usageAnalyticsProviderProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider) {
    this.featureUsageModule = featureUsageModule;
    this.planCacheProvider = planCacheProvider;
    this.planUpgradeSummaryCacheProvider = planUpgradeSummaryCacheProvider;
    this.currentTopUpCacheProvider = currentTopUpCacheProvider;
    this.usageDetailsCacheProvider = usageDetailsCacheProvider;
    this.analyticsProvider = analyticsProvider;
    this.usageAnalyticsProviderProvider = usageAnalyticsProviderProvider;
    this.omnitureFacadeProvider = omnitureFacadeProvider;
  }

  /**
   * Runs the full resolution and module call each time; two get() calls ask each Provider twice
   * and call the module method twice.
   */
  @Override
  public PpcTransactionResultProvider get() {
    return provideInstance(
        featureUsageModule,
        planCacheProvider,
        planUpgradeSummaryCacheProvider,
        currentTopUpCacheProvider,
        usageDetailsCacheProvider,
        analyticsProvider,
        usageAnalyticsProviderProvider,
        omnitureFacadeProvider);
  }

  /**
   * Returns a new factory over the given module and Providers, in the same argument order as the
   * constructor.
   */
  public static FeatureUsageModule_ProvidePpcTransactionResultProviderFactory create(
      FeatureUsageModule featureUsageModule,
      Provider<PlanCache> planCacheProvider,
      Provider<PlanUpgradeSummaryCache> planUpgradeSummaryCacheProvider,
      Provider<CurrentTopUpCache> currentTopUpCacheProvider,
      Provider<UsageDetailsCache> usageDetailsCacheProvider,
      Provider<Analytics> analyticsProvider,
      Provider<UsageAnalytics.Provider> usageAnalyticsProviderProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider) {
    return new FeatureUsageModule_ProvidePpcTransactionResultProviderFactory(
        featureUsageModule,
        planCacheProvider,
        planUpgradeSummaryCacheProvider,
        currentTopUpCacheProvider,
        usageDetailsCacheProvider,
        analyticsProvider,
        usageAnalyticsProviderProvider,
        omnitureFacadeProvider);
  }

  /**
   * Example: if the CurrentTopUpCache Provider throws, PlanCache and PlanUpgradeSummaryCache have
   * already been resolved, while UsageDetailsCache, Analytics, UsageAnalytics.Provider and
   * OmnitureFacade are never requested.
   */
  public static PpcTransactionResultProvider provideInstance(
      FeatureUsageModule instance,
      Provider<PlanCache> planCacheProvider,
      Provider<PlanUpgradeSummaryCache> planUpgradeSummaryCacheProvider,
      Provider<CurrentTopUpCache> currentTopUpCacheProvider,
      Provider<UsageDetailsCache> usageDetailsCacheProvider,
      Provider<Analytics> analyticsProvider,
      Provider<UsageAnalytics.Provider> usageAnalyticsProviderProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider) {
    // The values are resolved in the module method's parameter order: the four caches first, then
    // Analytics, UsageAnalytics.Provider and OmnitureFacade. An exception from one stops the rest
    // from being requested, and the module method is then not called.
    return providePpcTransactionResultProvider(
        instance,
        planCacheProvider.get(),
        planUpgradeSummaryCacheProvider.get(),
        currentTopUpCacheProvider.get(),
        usageDetailsCacheProvider.get(),
        analyticsProvider.get(),
        usageAnalyticsProviderProvider.get(),
        omnitureFacadeProvider.get());
  }

  /** Proxies {@link FeatureUsageModule#providePpcTransactionResultProvider(PlanCache, PlanUpgradeSummaryCache, CurrentTopUpCache, UsageDetailsCache, Analytics, UsageAnalytics.Provider, OmnitureFacade)}. */
  public static PpcTransactionResultProvider providePpcTransactionResultProvider(
      FeatureUsageModule instance,
      PlanCache planCache,
      PlanUpgradeSummaryCache planUpgradeSummaryCache,
      CurrentTopUpCache currentTopUpCache,
      UsageDetailsCache usageDetailsCache,
      Analytics mcvAnalytics,
      UsageAnalytics.Provider usageAnalyticsProvider,
      OmnitureFacade omnitureFacade) {
    // The resolved Analytics arrives as mcvAnalytics and is passed to the module in the same
    // position; a null return from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providePpcTransactionResultProvider(
            planCache,
            planUpgradeSummaryCache,
            currentTopUpCache,
            usageDetailsCache,
            mcvAnalytics,
            usageAnalyticsProvider,
            omnitureFacade),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
