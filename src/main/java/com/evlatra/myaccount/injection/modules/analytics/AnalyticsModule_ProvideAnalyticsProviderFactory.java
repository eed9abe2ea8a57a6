/*
 * Builds the Analytics.Provider binding from eight dependencies: session, language, scheduler,
 * advertising, hashing, logging, features and the BrazeFacade. Each call to get() resolves every
 * one of those providers in turn and hands the plain values to
 * AnalyticsModule.provideAnalyticsProvider, which must not return null. Nothing is cached here, so
 * whether repeated calls share one instance depends on how the component wraps this factory.
 */
package com.evlatra.myaccount.injection.modules.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.analytics.AdvertisingFacade;
import rogers.platform.analytics.Analytics;
import rogers.platform.common.crypto.HashFacade;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.utils.Logger;
import rogers.platform.sdk.braze.BrazeFacade;
import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.features.FeaturesManager;

/**
 * Each field holds a Provider rather than a value, so a dependency is only fetched when get()
 * runs.
 */
public final class AnalyticsModule_ProvideAnalyticsProviderFactory implements Factory<Analytics.Provider> {
  public final AnalyticsModule module;

  public final Provider<AppSession> appSessionProvider;

  public final Provider<LanguageFacade> languageFacadeProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public final Provider<AdvertisingFacade> advertisingFacadeProvider;

  public final Provider<HashFacade> hashFacadeProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<FeaturesManager> featuresManagerProvider;

  public final Provider<BrazeFacade> brazeFacadeProvider;

  /**
   * Stores the module and the eight providers without calling any of them, so building the factory
   * does not force creation of these dependencies. The parameter order must match create,
   * provideInstance and provideAnalyticsProvider, because all four pass arguments by position.
   */
  public AnalyticsModule_ProvideAnalyticsProviderFactory(AnalyticsModule module,
      Provider<AppSession> appSessionProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<AdvertisingFacade> advertisingFacadeProvider,
      Provider<HashFacade> hashFacadeProvider,
      Provider<Logger> loggerProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<BrazeFacade> brazeFacadeProvider) {
    this.module = module;
    this.appSessionProvider = appSessionProvider;
    this.languageFacadeProvider = languageFacadeProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.advertisingFacadeProvider = advertisingFacadeProvider;
    this.hashFacadeProvider = hashFacadeProvider;
    this.loggerProvider = loggerProvider;
    this.featuresManagerProvider = featuresManagerProvider;
    this.brazeFacadeProvider = brazeFacadeProvider;
  }

  @Override
  public Analytics.Provider get() {
    // get() delegates to the static path, so the instance and static entry points share one code
    // route.
    return provideInstance(module, appSessionProvider, languageFacadeProvider, schedulerFacadeProvider, advertisingFacadeProvider, hashFacadeProvider, loggerProvider, featuresManagerProvider, brazeFacadeProvider);
  }

  public static AnalyticsModule_ProvideAnalyticsProviderFactory create(AnalyticsModule module,
      Provider<AppSession> appSessionProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<AdvertisingFacade> advertisingFacadeProvider,
      Provider<HashFacade> hashFacadeProvider,
      Provider<Logger> loggerProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<BrazeFacade> brazeFacadeProvider) {
    return new AnalyticsModule_ProvideAnalyticsProviderFactory(module, appSessionProvider, languageFacadeProvider, schedulerFacadeProvider, advertisingFacadeProvider, hashFacadeProvider, loggerProvider, featuresManagerProvider, brazeFacadeProvider);
  }

  public static Analytics.Provider provideInstance(AnalyticsModule module,
      Provider<AppSession> appSessionProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<AdvertisingFacade> advertisingFacadeProvider,
      Provider<HashFacade> hashFacadeProvider,
      Provider<Logger> loggerProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<BrazeFacade> brazeFacadeProvider) {
    // Providers are queried left to right in parameter order, appSession first and brazeFacade
    // last. If any get() throws, the later providers are not queried and the module method is
    // never called.
    return provideAnalyticsProvider(module, appSessionProvider.get(), languageFacadeProvider.get(), schedulerFacadeProvider.get(), advertisingFacadeProvider.get(), hashFacadeProvider.get(), loggerProvider.get(), featuresManagerProvider.get(), brazeFacadeProvider.get());
  }

  public static Analytics.Provider provideAnalyticsProvider(AnalyticsModule instance,
      AppSession appSession, LanguageFacade languageFacade, SchedulerFacade schedulerFacade,
      AdvertisingFacade advertisingFacade, HashFacade hashFacade, Logger logger,
      FeaturesManager featuresManager, BrazeFacade brazeFacade) {
    // A null from the module method raises a NullPointerException carrying this message instead of
    // letting null flow into the dependents of this binding.
    return Preconditions.checkNotNull(instance.provideAnalyticsProvider(appSession, languageFacade, schedulerFacade, advertisingFacade, hashFacade, logger, featuresManager, brazeFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
