/*
 * Produces a DataBytesSession.Provider from FeatureDataBytesModule and four injected dependencies:
 * the app session, FidoPreferencesFacade, the logger and the usage-details cache. The constructor
 * stores the providers. get sends them through provideInstance, which resolves each one and calls
 * the static provideDataBytesSessionProvider. That method asks the module and throws if it returns
 * null. Nothing is held between calls, so each get resolves the four dependencies again and calls
 * the module again.
 */
package com.evlatra.myaccount.injection.modules.feature;

import com.evlatra.myaccount.common.FidoPreferencesFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.utils.Logger;
import rogers.platform.feature.databytes.DataBytesSession;
import rogers.platform.feature.usage.api.cache.UsageDetailsCache;
import rogers.platform.service.AppSession;

public final class FeatureDataBytesModule_ProvideDataBytesSessionProviderFactory implements Factory<DataBytesSession.Provider> {
  /**
   * Module that builds the session provider; it is dereferenced on every get.
   */
  public final FeatureDataBytesModule module;

  /**
   * Providers are kept unresolved so each dependency is fetched only when get runs.
   */
  public final Provider<AppSession> appSessionProvider;

  public final Provider<FidoPreferencesFacade> fidoPreferencesFacadeProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<UsageDetailsCache> usageDetailsCacheProvider;

  public FeatureDataBytesModule_ProvideDataBytesSessionProviderFactory(FeatureDataBytesModule module,
      Provider<AppSession> appSessionProvider, Provider<FidoPreferencesFacade> fidoPreferencesFacadeProvider,
      Provider<Logger> loggerProvider, Provider<UsageDetailsCache> usageDetailsCacheProvider) {
    // Plain assignments with no null checks; a null provider fails at the first get.
    this.module = module;
    this.appSessionProvider = appSessionProvider;
    this.fidoPreferencesFacadeProvider = fidoPreferencesFacadeProvider;
    this.loggerProvider = loggerProvider;
    this.usageDetailsCacheProvider = usageDetailsCacheProvider;
  }

  @Override
  public DataBytesSession.Provider get() {
    // Forwards the stored fields unchanged, so get behaves exactly like the static provideInstance
    // path.
    return provideInstance(module, appSessionProvider, fidoPreferencesFacadeProvider, loggerProvider, usageDetailsCacheProvider);
  }

  public static FeatureDataBytesModule_ProvideDataBytesSessionProviderFactory create(
      FeatureDataBytesModule module, Provider<AppSession> appSessionProvider,
      Provider<FidoPreferencesFacade> fidoPreferencesFacadeProvider, Provider<Logger> loggerProvider,
      Provider<UsageDetailsCache> usageDetailsCacheProvider) {
    return new FeatureDataBytesModule_ProvideDataBytesSessionProviderFactory(module, appSessionProvider, fidoPreferencesFacadeProvider, loggerProvider, usageDetailsCacheProvider);
  }

  public static DataBytesSession.Provider provideInstance(FeatureDataBytesModule module,
      Provider<AppSession> appSessionProvider, Provider<FidoPreferencesFacade> fidoPreferencesFacadeProvider,
      Provider<Logger> loggerProvider, Provider<UsageDetailsCache> usageDetailsCacheProvider) {
    // Arguments are evaluated left to right, so appSession is resolved first and the usage cache
    // last. An exception from one provider stops the later ones from being asked.
    return provideDataBytesSessionProvider(module, appSessionProvider.get(), fidoPreferencesFacadeProvider.get(), loggerProvider.get(), usageDetailsCacheProvider.get());
  }

  public static DataBytesSession.Provider provideDataBytesSessionProvider(
      FeatureDataBytesModule instance, AppSession appSession,
      FidoPreferencesFacade fidoPreferencesFacade, Logger logger,
      UsageDetailsCache usageDetailsCache) {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // rather than binding a null DataBytesSession.Provider.
    return Preconditions.checkNotNull(instance.provideDataBytesSessionProvider(appSession, fidoPreferencesFacade, logger, usageDetailsCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
