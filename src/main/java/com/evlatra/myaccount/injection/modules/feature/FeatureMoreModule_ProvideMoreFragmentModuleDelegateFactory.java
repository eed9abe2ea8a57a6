/*
 * Supplies MoreFragmentModule.Delegate by handing twelve collaborators to FeatureMoreModule, among
 * them the app session, the data bytes services, scheduling, preferences, support data,
 * configuration, logging and user data. The factory holds one provider for each collaborator.
 * get() passes them to provideInstance, which resolves each one once and forwards the values to
 * provideMoreFragmentModuleDelegate, where the module builds the delegate and a null result is
 * rejected. No result is cached, so each get() resolves all twelve providers and calls the module
 * again. All twelve parameter types differ, so a misplaced argument in the chain fails to compile
 * instead of quietly swapping values.
 */
package com.evlatra.myaccount.injection.modules.feature;

import com.evlatra.myaccount.common.FidoLogger;
import com.evlatra.myaccount.injection.facades.AccountSelectorFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.PreferenceFacade;
import rogers.platform.feature.databytes.DataBytesFacade;
import rogers.platform.feature.databytes.analytics.providers.DataBytesAnalytics;
import rogers.platform.feature.databytes.api.cache.DataBytesDetailsCache;
import rogers.platform.feature.more.ui.injection.modules.MoreFragmentModule;
import rogers.platform.feature.support.data.repository.SupportRepositoryImpl;
import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.config.ConfigManager;
import rogers.platform.service.data.UserFacade;

public final class FeatureMoreModule_ProvideMoreFragmentModuleDelegateFactory implements Factory<MoreFragmentModule.Delegate> {
  /**
   * Receives the final call; the provider fields below only gather its arguments.
   */
  public final FeatureMoreModule module;

  public final Provider<AppSession> appSessionProvider;

  public final Provider<DataBytesFacade> dataBytesFacadeProvider;

  public final Provider<DataBytesAnalytics.Provider> dataBytesAnalyticsProvider;

  /**
   * General Analytics instance, separate from the data bytes analytics provider above; the module
   * receives both as distinct arguments.
   */
  public final Provider<Analytics> analyticsProvider;

  public final Provider<DataBytesDetailsCache> dataBytesDetailsCacheProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public final Provider<AccountSelectorFacade> accountSelectorFacadeProvider;

  public final Provider<PreferenceFacade> preferenceFacadeProvider;

  /**
   * Typed as the concrete SupportRepositoryImpl, so the binding behind this provider must be for
   * that class.
   */
  public final Provider<SupportRepositoryImpl> supportRepositoryProvider;

  public final Provider<ConfigManager> configManagerProvider;

  public final Provider<FidoLogger> fidoLoggerProvider;

  public final Provider<UserFacade> userFacadeProvider;

  /**
   * Assigns each provider to its field without checking or calling it, so constructing the factory
   * resolves nothing; a null provider fails only when get() reaches it.
   */
  public FeatureMoreModule_ProvideMoreFragmentModuleDelegateFactory(FeatureMoreModule module,
      Provider<AppSession> appSessionProvider,
      Provider<DataBytesFacade> dataBytesFacadeProvider,
      Provider<DataBytesAnalytics.Provider> dataBytesAnalyticsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DataBytesDetailsCache> dataBytesDetailsCacheProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<AccountSelectorFacade> accountSelectorFacadeProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider,
      Provider<SupportRepositoryImpl> supportRepositoryProvider,
      Provider<ConfigManager> configManagerProvider, Provider<FidoLogger> fidoLoggerProvider,
      Provider<UserFacade> userFacadeProvider) {
    this.module = module;
    this.appSessionProvider = appSessionProvider;
    this.dataBytesFacadeProvider = dataBytesFacadeProvider;
    this.dataBytesAnalyticsProvider = dataBytesAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataBytesDetailsCacheProvider = dataBytesDetailsCacheProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.accountSelectorFacadeProvider = accountSelectorFacadeProvider;
    this.preferenceFacadeProvider = preferenceFacadeProvider;
    this.supportRepositoryProvider = supportRepositoryProvider;
    this.configManagerProvider = configManagerProvider;
    this.fidoLoggerProvider = fidoLoggerProvider;
    this.userFacadeProvider = userFacadeProvider;
  }

  @Override
  public MoreFragmentModule.Delegate get() {
    // Each call runs the full chain again; the delegate returned is whatever the module builds
    // this time, since this class keeps no result.
    return provideInstance(module, appSessionProvider, dataBytesFacadeProvider, dataBytesAnalyticsProvider, analyticsProvider, dataBytesDetailsCacheProvider, schedulerFacadeProvider, accountSelectorFacadeProvider, preferenceFacadeProvider, supportRepositoryProvider, configManagerProvider, fidoLoggerProvider, userFacadeProvider);
  }

  public static FeatureMoreModule_ProvideMoreFragmentModuleDelegateFactory create(
      FeatureMoreModule module, Provider<AppSession> appSessionProvider,
      Provider<DataBytesFacade> dataBytesFacadeProvider,
      Provider<DataBytesAnalytics.Provider> dataBytesAnalyticsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DataBytesDetailsCache> dataBytesDetailsCacheProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<AccountSelectorFacade> accountSelectorFacadeProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider,
      Provider<SupportRepositoryImpl> supportRepositoryProvider,
      Provider<ConfigManager> configManagerProvider, Provider<FidoLogger> fidoLoggerProvider,
      Provider<UserFacade> userFacadeProvider) {
    return new FeatureMoreModule_ProvideMoreFragmentModuleDelegateFactory(module, appSessionProvider, dataBytesFacadeProvider, dataBytesAnalyticsProvider, analyticsProvider, dataBytesDetailsCacheProvider, schedulerFacadeProvider, accountSelectorFacadeProvider, preferenceFacadeProvider, supportRepositoryProvider, configManagerProvider, fidoLoggerProvider, userFacadeProvider);
  }

  public static MoreFragmentModule.Delegate provideInstance(FeatureMoreModule module,
      Provider<AppSession> appSessionProvider, Provider<DataBytesFacade> dataBytesFacadeProvider,
      Provider<DataBytesAnalytics.Provider> dataBytesAnalyticsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DataBytesDetailsCache> dataBytesDetailsCacheProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<AccountSelectorFacade> accountSelectorFacadeProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider,
      Provider<SupportRepositoryImpl> supportRepositoryProvider,
      Provider<ConfigManager> configManagerProvider, Provider<FidoLogger> fidoLoggerProvider,
      Provider<UserFacade> userFacadeProvider) {
    // Providers are resolved left to right, from appSessionProvider to userFacadeProvider; an
    // exception from any of them stops the chain before the later providers run and before the
    // module is called.
    return provideMoreFragmentModuleDelegate(module, appSessionProvider.get(), dataBytesFacadeProvider.get(), dataBytesAnalyticsProvider.get(), analyticsProvider.get(), dataBytesDetailsCacheProvider.get(), schedulerFacadeProvider.get(), accountSelectorFacadeProvider.get(), preferenceFacadeProvider.get(), supportRepositoryProvider.get(), configManagerProvider.get(), fidoLoggerProvider.get(), userFacadeProvider.get());
  }

  public static MoreFragmentModule.Delegate provideMoreFragmentModuleDelegate(
      FeatureMoreModule instance, AppSession appSession, DataBytesFacade dataBytesFacade,
      DataBytesAnalytics.Provider dataBytesAnalyticsProvider, Analytics analytics,
      DataBytesDetailsCache dataBytesDetailsCache, SchedulerFacade schedulerFacade,
      AccountSelectorFacade accountSelectorFacade, PreferenceFacade preferenceFacade,
      SupportRepositoryImpl supportRepository, ConfigManager configManager,
      FidoLogger fidoLogger, UserFacade userFacade) {
    // The module receives the twelve values in the same order; checkNotNull hands back its result
    // or throws NullPointerException with this message when it is null, while the inputs
    // themselves are not checked here.
    return Preconditions.checkNotNull(instance.provideMoreFragmentModuleDelegate(appSession, dataBytesFacade, dataBytesAnalyticsProvider, analytics, dataBytesDetailsCache, schedulerFacade, accountSelectorFacade, preferenceFacade, supportRepository, configManager, fidoLogger, userFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
