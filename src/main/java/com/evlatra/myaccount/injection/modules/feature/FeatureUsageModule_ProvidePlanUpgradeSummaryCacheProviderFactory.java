/*
 * Provides a PlanUpgradeSummaryCache.Provider built by FeatureUsageModule from the AppSession. The
 * session arrives through a Provider resolved in provideInstance, and the result's type is the
 * cacheProvider input of FeatureUsageModule_ProvidePlanUpgradeSummaryCacheFactory.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.api.cache.PlanUpgradeSummaryCache;
import rogers.platform.service.AppSession;

public final class FeatureUsageModule_ProvidePlanUpgradeSummaryCacheProviderFactory implements Factory<PlanUpgradeSummaryCache.Provider> {
  public final FeatureUsageModule module;

  /**
   * Resolved once per get(), so each call hands the module whichever AppSession the Provider
   * returns at that moment.
   */
  public final Provider<AppSession> appSession;

  public FeatureUsageModule_ProvidePlanUpgradeSummaryCacheProviderFactory(FeatureUsageModule module,
      Provider<AppSession> appSession) {
    this.module = module;
    this.appSession = appSession;
  }

  @Override
  public PlanUpgradeSummaryCache.Provider get() {
    return provideInstance(module, appSession);
  }

  public static FeatureUsageModule_ProvidePlanUpgradeSummaryCacheProviderFactory create(
      FeatureUsageModule module, Provider<AppSession> appSession) {
    return new FeatureUsageModule_ProvidePlanUpgradeSummaryCacheProviderFactory(module, appSession);
  }

  public static PlanUpgradeSummaryCache.Provider provideInstance(FeatureUsageModule module,
      Provider<AppSession> appSession) {
    // appSession.get() happens before the module call; its result is passed on unchanged.
    return providePlanUpgradeSummaryCacheProvider(module, appSession.get());
  }

  public static PlanUpgradeSummaryCache.Provider providePlanUpgradeSummaryCacheProvider(
      FeatureUsageModule instance, AppSession appSession) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.providePlanUpgradeSummaryCacheProvider(appSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
