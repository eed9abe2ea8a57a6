/*
 * Supplies a PpcSession.Provider by passing ten resolved dependencies to the module's
 * providePpcSessionProvider method. get() hands the stored module and Providers to
 * provideInstance, which calls get() on each Provider and forwards the values to the static proxy,
 * where the module's result is null-checked. The factory holds only Providers, never resolved
 * values, so every get() resolves all ten dependencies again and calls the module method again.
 * The two static methods let a caller work from Providers or from already resolved values without
 * building a factory object.
 */
package com.evlatra.myaccount.injection.modules.feature;

import android.content.Context;

import com.evlatra.myaccount.common.FidoPreferencesFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.databytes.DataBytesFacade;
import rogers.platform.feature.usage.PpcSession;
import rogers.platform.feature.usage.api.cache.PlanCache;
import rogers.platform.feature.usage.api.cache.PlanUpgradeSummaryCache;
import rogers.platform.feature.w.api.cache.WProfileCache;
import rogers.platform.service.AppSession;

public final class FeatureUsageModule_ProvidePpcSessionProviderFactory
    implements Factory<PpcSession.Provider> {
  /**
   * Target of every call; it is stored without a null check, so a null module only fails once
   * get() runs, as a NullPointerException from the module method call.
   */
  public final FeatureUsageModule featureUsageModule;

  public final Provider<Context> contextProvider;

  public final Provider<AppSession> appSessionProvider;

  public final Provider<FidoPreferencesFacade> fidoPreferencesFacadeProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public final Provider<LanguageFacade> languageFacadeProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public final Provider<WProfileCache> wProfileCacheProvider;

  public final Provider<DataBytesFacade> dataBytesFacadeProvider;

  public final Provider<PlanUpgradeSummaryCache> planUpgradeSummaryCacheProvider;

  public final Provider<PlanCache> planCacheProvider;

  /**
   * Stores the module and ten Providers exactly as given, with nothing resolved yet. Every
   * Provider has a distinct type parameter, so passing two of them in swapped positions fails to
   * compile.
   */
  public FeatureUsageModule_ProvidePpcSessionProviderFactory(
      FeatureUsageModule featureUsageModule,
      Provider<Context> contextProvider,
      Provider<AppSession> appSessionProvider,
      Provider<FidoPreferencesFacade> fidoPreferencesFacadeProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<WProfileCache> wProfileCacheProvider,
      Provider<DataBytesFacade> dataBytesFacadeProvider,
      Provider<PlanUpgradeSummaryCache> planUpgradeSummaryCacheProvider,
      Provider<PlanCache> planCacheProvider) {
    this.featureUsageModule = featureUsageModule;
    this.contextProvider = contextProvider;
    this.appSessionProvider = appSessionProvider;
    this.fidoPreferencesFacadeProvider = fidoPreferencesFacadeProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.languageFacadeProvider = languageFacadeProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.wProfileCacheProvider = wProfileCacheProvider;
    this.dataBytesFacadeProvider = dataBytesFacadeProvider;
    this.planUpgradeSummaryCacheProvider = planUpgradeSummaryCacheProvider;
    this.planCacheProvider = planCacheProvider;
  }

  /**
   * Passes the Providers themselves rather than values, so the dependencies are resolved inside
   * provideInstance on each call and never at construction time.
   */
  @Override
  public PpcSession.Provider get() {
    return provideInstance(
        featureUsageModule,
        contextProvider,
        appSessionProvider,
        fidoPreferencesFacadeProvider,
        stringProviderProvider,
        languageFacadeProvider,
        schedulerFacadeProvider,
        wProfileCacheProvider,
        dataBytesFacadeProvider,
        planUpgradeSummaryCacheProvider,
        planCacheProvider);
  }

  /**
   * Returns a new factory on each call, with the same argument order as the constructor; factories
   * made this way share no resolved values.
   */
  public static FeatureUsageModule_ProvidePpcSessionProviderFactory create(
      FeatureUsageModule featureUsageModule,
      Provider<Context> contextProvider,
      Provider<AppSession> appSessionProvider,
      Provider<FidoPreferencesFacade> fidoPreferencesFacadeProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<WProfileCache> wProfileCacheProvider,
      Provider<DataBytesFacade> dataBytesFacadeProvider,
      Provider<PlanUpgradeSummaryCache> planUpgradeSummaryCacheProvider,
      Provider<PlanCache> planCacheProvider) {
    return new FeatureUsageModule_ProvidePpcSessionProviderFactory(
        featureUsageModule,
        contextProvider,
        appSessionProvider,
        fidoPreferencesFacadeProvider,
        stringProviderProvider,
        languageFacadeProvider,
        schedulerFacadeProvider,
        wProfileCacheProvider,
        dataBytesFacadeProvider,
        planUpgradeSummaryCacheProvider,
        planCacheProvider);
  }

  /**
   * Calls get() on the ten Providers left to right, Context first and PlanCache last, because Java
   * evaluates arguments in order; if one throws, the later Providers are not asked and the module
   * method does not run. Example: a failing SchedulerFacade Provider means WProfileCache,
   * DataBytesFacade, PlanUpgradeSummaryCache and PlanCache are never requested.
   */
  public static PpcSession.Provider provideInstance(
      FeatureUsageModule instance,
      Provider<Context> contextProvider,
      Provider<AppSession> appSessionProvider,
      Provider<FidoPreferencesFacade> fidoPreferencesFacadeProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<WProfileCache> wProfileCacheProvider,
      Provider<DataBytesFacade> dataBytesFacadeProvider,
      Provider<PlanUpgradeSummaryCache> planUpgradeSummaryCacheProvider,
      Provider<PlanCache> planCacheProvider) {
    return providePpcSessionProvider(
        instance,
        contextProvider.get(),
        appSessionProvider.get(),
        fidoPreferencesFacadeProvider.get(),
        stringProviderProvider.get(),
        languageFacadeProvider.get(),
        schedulerFacadeProvider.get(),
        wProfileCacheProvider.get(),
        dataBytesFacadeProvider.get(),
        planUpgradeSummaryCacheProvider.get(),
        planCacheProvider.get());
  }

  /** Proxies {@link FeatureUsageModule#providePpcSessionProvider(Context, AppSession, FidoPreferencesFacade, StringProvider, LanguageFacade, SchedulerFacade, WProfileCache, DataBytesFacade, PlanUpgradeSummaryCache, PlanCache)}. */
  public static PpcSession.Provider providePpcSessionProvider(
      FeatureUsageModule instance,
      Context context,
      AppSession appSession,
      FidoPreferencesFacade fidoPreferencesFacade,
      StringProvider stringProvider,
      LanguageFacade languageFacade,
      SchedulerFacade schedulerFacade,
      WProfileCache wProfileCache,
      DataBytesFacade dataBytesFacade,
      PlanUpgradeSummaryCache planUpgradeSummaryCache,
      PlanCache planCache) {
    // The module's result is returned unchanged unless it is null, in which case checkNotNull
    // throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providePpcSessionProvider(
            context,
            appSession,
            fidoPreferencesFacade,
            stringProvider,
            languageFacade,
            schedulerFacade,
            wProfileCache,
            dataBytesFacade,
            planUpgradeSummaryCache,
            planCache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
