/*
 * Supplies a UsageSession.Provider from FeatureUsageModule using the app session, session facade
 * and logger. get() runs provideInstance(), which fetches the three dependencies in that order.
 * provideUsageSessionProvider() then calls the module and turns a null result into a
 * NullPointerException.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.utils.Logger;
import rogers.platform.feature.usage.UsageSession;
import rogers.platform.service.AppSession;
import rogers.platform.service.data.SessionFacade;

public final class FeatureUsageModule_ProvideUsageSessionProviderFactory implements Factory<UsageSession.Provider> {
  public final FeatureUsageModule module;

  public final Provider<AppSession> appSessionProvider;

  public final Provider<SessionFacade> sessionFacadeProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Only stores the module and providers; no dependency, the logger included, is created until
   * get().
   */
  public FeatureUsageModule_ProvideUsageSessionProviderFactory(FeatureUsageModule module,
      Provider<AppSession> appSessionProvider, Provider<SessionFacade> sessionFacadeProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.appSessionProvider = appSessionProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * No result is kept, so every call fetches all three dependencies again and asks the module for
   * a UsageSession.Provider again.
   */
  @Override
  public UsageSession.Provider get() {
    UsageSession.Provider provider = provideInstance(module, appSessionProvider, sessionFacadeProvider, loggerProvider);
    return provider;
  }

  public static FeatureUsageModule_ProvideUsageSessionProviderFactory create(
      FeatureUsageModule module, Provider<AppSession> appSessionProvider,
      Provider<SessionFacade> sessionFacadeProvider, Provider<Logger> loggerProvider) {
    return new FeatureUsageModule_ProvideUsageSessionProviderFactory(module, appSessionProvider, sessionFacadeProvider, loggerProvider);
  }

  /**
   * Because arguments are evaluated left to right, a failure in appSessionProvider stops
   * sessionFacadeProvider and loggerProvider from being asked, and the module is not called.
   */
  public static UsageSession.Provider provideInstance(FeatureUsageModule module,
      Provider<AppSession> appSessionProvider, Provider<SessionFacade> sessionFacadeProvider,
      Provider<Logger> loggerProvider) {
    return provideUsageSessionProvider(module, appSessionProvider.get(), sessionFacadeProvider.get(), loggerProvider.get());
  }

  public static UsageSession.Provider provideUsageSessionProvider(FeatureUsageModule instance,
      AppSession appSession, SessionFacade sessionFacade, Logger logger) {
    return Preconditions.checkNotNull(instance.provideUsageSessionProvider(appSession, sessionFacade, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
