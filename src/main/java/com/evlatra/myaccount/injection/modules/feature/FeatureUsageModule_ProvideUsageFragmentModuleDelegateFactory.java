/*
 * Supplies a UsageOverviewFragmentModule.Delegate by gathering fifteen dependencies and passing
 * them in a fixed order to FeatureUsageModule.provideUsageFragmentModuleDelegate. The dependencies
 * are the app session, session and scheduler facades, config manager, analytics objects, the
 * WProfileCache and UsageDetailsCache, the WFeatureFacade, callout and banner facades, and
 * data-bytes collaborators. get() hands the stored module and providers to provideInstance(),
 * which resolves each provider once. It then calls provideUsageFragmentModuleDelegate(), which
 * invokes the module and rejects a null result. The constructor, create(), provideInstance() and
 * the module call all share one parameter order, which must stay in step.
 */
package com.evlatra.myaccount.injection.modules.feature;

import com.evlatra.myaccount.injection.facades.BannerFacade;
import com.evlatra.myaccount.injection.facades.CalloutMessageFacade;
import com.evlatra.myaccount.injection.facades.FeatureBannerFacade;
import com.evlatra.myaccount.injection.facades.FeatureFiveGHIBannerFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.analytics.AndroidAnalytics;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.feature.databytes.DataBytesFacade;
import rogers.platform.feature.databytes.analytics.providers.DataBytesAnalytics;
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics;
import rogers.platform.feature.usage.api.cache.UsageDetailsCache;
import rogers.platform.feature.usage.ui.overview.overview.injection.modules.UsageOverviewFragmentModule;
import rogers.platform.feature.w.api.cache.WProfileCache;
import rogers.platform.feature.w.injection.WFeatureFacade;
import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.config.ConfigManager;
import rogers.platform.service.data.SessionFacade;

public final class FeatureUsageModule_ProvideUsageFragmentModuleDelegateFactory implements Factory<UsageOverviewFragmentModule.Delegate> {
  /**
   * The module that creates the delegate; get() passes this field explicitly into the static
   * steps, which do not read instance state.
   */
  public final FeatureUsageModule module;

  public final Provider<AppSession> appSessionProvider;

  public final Provider<SessionFacade> sessionFacadeProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public final Provider<ConfigManager> configManagerProvider;

  public final Provider<AndroidAnalytics> androidAnalyticsProvider;

  /**
   * Holds a Provider of UsageAnalytics.Provider, so one get() yields the nested provider type, not
   * an analytics object; dataBytesAnalyticsProvider has the same two-level shape.
   */
  public final Provider<UsageAnalytics.Provider> usageAnalyticsProvider;

  public final Provider<WProfileCache> wProfileCacheProvider;

  /**
   * Resolves UsageDetailsCache itself rather than UsageDetailsCache.Provider, which the sibling
   * factory in this package supplies; Dagger treats the two types as separate bindings.
   */
  public final Provider<UsageDetailsCache> usageDetailsCacheProvider;

  public final Provider<WFeatureFacade> wFeatureFacadeProvider;

  public final Provider<CalloutMessageFacade> calloutMessageFacadeProvider;

  public final Provider<BannerFacade> bannerFacadeProvider;

  public final Provider<FeatureBannerFacade> featureBannerFacadeProvider;

  public final Provider<DataBytesFacade> dataBytesFacadeProvider;

  public final Provider<DataBytesAnalytics.Provider> dataBytesAnalyticsProvider;

  /**
   * The type name is used as it stands; this dependency is resolved last in provideInstance().
   */
  public final Provider<FeatureFiveGHIBannerFacade> featureFiveGHIBannerFacadeProvider;

  /**
   * Every parameter has a distinct type, so reordering them without updating the call sites fails
   * to compile rather than miswiring. Arguments are stored unchecked and unresolved, so no
   * dependency is built until get().
   */
  public FeatureUsageModule_ProvideUsageFragmentModuleDelegateFactory(FeatureUsageModule module,
      Provider<AppSession> appSessionProvider, Provider<SessionFacade> sessionFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AndroidAnalytics> androidAnalyticsProvider,
      Provider<UsageAnalytics.Provider> usageAnalyticsProvider,
      Provider<WProfileCache> wProfileCacheProvider,
      Provider<UsageDetailsCache> usageDetailsCacheProvider,
      Provider<WFeatureFacade> wFeatureFacadeProvider,
      Provider<CalloutMessageFacade> calloutMessageFacadeProvider,
      Provider<BannerFacade> bannerFacadeProvider,
      Provider<FeatureBannerFacade> featureBannerFacadeProvider,
      Provider<DataBytesFacade> dataBytesFacadeProvider,
      Provider<DataBytesAnalytics.Provider> dataBytesAnalyticsProvider,
      Provider<FeatureFiveGHIBannerFacade> featureFiveGHIBannerFacadeProvider) {
    this.module = module;
    this.appSessionProvider = appSessionProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.configManagerProvider = configManagerProvider;
    this.androidAnalyticsProvider = androidAnalyticsProvider;
    this.usageAnalyticsProvider = usageAnalyticsProvider;
    this.wProfileCacheProvider = wProfileCacheProvider;
    this.usageDetailsCacheProvider = usageDetailsCacheProvider;
    this.wFeatureFacadeProvider = wFeatureFacadeProvider;
    this.calloutMessageFacadeProvider = calloutMessageFacadeProvider;
    this.bannerFacadeProvider = bannerFacadeProvider;
    this.featureBannerFacadeProvider = featureBannerFacadeProvider;
    this.dataBytesFacadeProvider = dataBytesFacadeProvider;
    this.dataBytesAnalyticsProvider = dataBytesAnalyticsProvider;
    this.featureFiveGHIBannerFacadeProvider = featureFiveGHIBannerFacadeProvider;
  }

  /**
   * This class keeps no result, so each call resolves all fifteen dependencies again and asks the
   * module again; any reuse comes from the providers passed in.
   */
  @Override
  public UsageOverviewFragmentModule.Delegate get() {
    // Passes the fields in declaration order; adding a dependency means extending this call, the
    // constructor, create(), provideInstance() and provideUsageFragmentModuleDelegate() together.
    UsageOverviewFragmentModule.Delegate usageOverviewFragmentModuleDelegate = provideInstance(module, appSessionProvider, sessionFacadeProvider, schedulerFacadeProvider, configManagerProvider, androidAnalyticsProvider, usageAnalyticsProvider, wProfileCacheProvider, usageDetailsCacheProvider, wFeatureFacadeProvider, calloutMessageFacadeProvider, bannerFacadeProvider, featureBannerFacadeProvider, dataBytesFacadeProvider, dataBytesAnalyticsProvider, featureFiveGHIBannerFacadeProvider);
    return usageOverviewFragmentModuleDelegate;
  }

  /**
   * Static counterpart of the constructor with identical parameters; it adds no validation or
   * caching.
   */
  public static FeatureUsageModule_ProvideUsageFragmentModuleDelegateFactory create(
      FeatureUsageModule module, Provider<AppSession> appSessionProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AndroidAnalytics> androidAnalyticsProvider,
      Provider<UsageAnalytics.Provider> usageAnalyticsProvider,
      Provider<WProfileCache> wProfileCacheProvider,
      Provider<UsageDetailsCache> usageDetailsCacheProvider,
      Provider<WFeatureFacade> wFeatureFacadeProvider,
      Provider<CalloutMessageFacade> calloutMessageFacadeProvider,
      Provider<BannerFacade> bannerFacadeProvider,
      Provider<FeatureBannerFacade> featureBannerFacadeProvider,
      Provider<DataBytesFacade> dataBytesFacadeProvider,
      Provider<DataBytesAnalytics.Provider> dataBytesAnalyticsProvider,
      Provider<FeatureFiveGHIBannerFacade> featureFiveGHIBannerFacadeProvider) {
    return new FeatureUsageModule_ProvideUsageFragmentModuleDelegateFactory(module, appSessionProvider, sessionFacadeProvider, schedulerFacadeProvider, configManagerProvider, androidAnalyticsProvider, usageAnalyticsProvider, wProfileCacheProvider, usageDetailsCacheProvider, wFeatureFacadeProvider, calloutMessageFacadeProvider, bannerFacadeProvider, featureBannerFacadeProvider, dataBytesFacadeProvider, dataBytesAnalyticsProvider, featureFiveGHIBannerFacadeProvider);
  }

  /**
   * Calls get() on all fifteen providers before the module runs, left to right from
   * appSessionProvider to featureFiveGHIBannerFacadeProvider, so every dependency is built up
   * front. An exception in one provider stops the remaining lookups and the module call.
   */
  public static UsageOverviewFragmentModule.Delegate provideInstance(FeatureUsageModule module,
      Provider<AppSession> appSessionProvider, Provider<SessionFacade> sessionFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AndroidAnalytics> androidAnalyticsProvider,
      Provider<UsageAnalytics.Provider> usageAnalyticsProvider,
      Provider<WProfileCache> wProfileCacheProvider,
      Provider<UsageDetailsCache> usageDetailsCacheProvider,
      Provider<WFeatureFacade> wFeatureFacadeProvider,
      Provider<CalloutMessageFacade> calloutMessageFacadeProvider,
      Provider<BannerFacade> bannerFacadeProvider,
      Provider<FeatureBannerFacade> featureBannerFacadeProvider,
      Provider<DataBytesFacade> dataBytesFacadeProvider,
      Provider<DataBytesAnalytics.Provider> dataBytesAnalyticsProvider,
      Provider<FeatureFiveGHIBannerFacade> featureFiveGHIBannerFacadeProvider) {
    return provideUsageFragmentModuleDelegate(module, appSessionProvider.get(), sessionFacadeProvider.get(), schedulerFacadeProvider.get(), configManagerProvider.get(), androidAnalyticsProvider.get(), usageAnalyticsProvider.get(), wProfileCacheProvider.get(), usageDetailsCacheProvider.get(), wFeatureFacadeProvider.get(), calloutMessageFacadeProvider.get(), bannerFacadeProvider.get(), featureBannerFacadeProvider.get(), dataBytesFacadeProvider.get(), dataBytesAnalyticsProvider.get(), featureFiveGHIBannerFacadeProvider.get());
  }

  /**
   * Accepts already resolved values, so a caller that holds them can invoke the module without
   * providers. A null from provideUsageFragmentModuleDelegate becomes a NullPointerException
   * carrying the fixed message.
   */
  public static UsageOverviewFragmentModule.Delegate provideUsageFragmentModuleDelegate(
      FeatureUsageModule instance, AppSession appSession, SessionFacade sessionFacade,
      SchedulerFacade schedulerFacade, ConfigManager configManager,
      AndroidAnalytics androidAnalytics, UsageAnalytics.Provider usageAnalytics,
      WProfileCache wProfileCache, UsageDetailsCache usageDetailsCache,
      WFeatureFacade wFeatureFacade, CalloutMessageFacade calloutMessageFacade,
      BannerFacade bannerFacade, FeatureBannerFacade featureBannerFacade,
      DataBytesFacade dataBytesFacade, DataBytesAnalytics.Provider dataBytesAnalytics,
      FeatureFiveGHIBannerFacade featureFiveGHIBannerFacade) {
    return Preconditions.checkNotNull(instance.provideUsageFragmentModuleDelegate(appSession, sessionFacade, schedulerFacade, configManager, androidAnalytics, usageAnalytics, wProfileCache, usageDetailsCache, wFeatureFacade, calloutMessageFacade, bannerFacade, featureBannerFacade, dataBytesFacade, dataBytesAnalytics, featureFiveGHIBannerFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
