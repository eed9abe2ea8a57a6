/*
 * Produces a BillingSession.Provider, the same type the BillingSession factory takes as input,
 * from four dependencies: a Context, an AppSession, a SessionFacade and a Logger. get() resolves
 * all four providers and hands the values to FeatureBillingModule.provideBillingSessionProvider,
 * then null-checks the result. The factory stores only the providers and never their values, so
 * each get() queries all four again and goes through the module once more.
 */
package com.evlatra.myaccount.injection.modules.feature;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.utils.Logger;
import rogers.platform.feature.billing.BillingSession;
import rogers.platform.service.AppSession;
import rogers.platform.service.data.SessionFacade;

public final class FeatureBillingModule_ProvideBillingSessionProviderFactory implements Factory<BillingSession.Provider> {
  public final FeatureBillingModule module;

  /**
   * The four provider fields are fixed at construction and only read inside get(). This lets the
   * factory be wired before any of their values exist.
   */
  public final Provider<Context> contextProvider;

  public final Provider<AppSession> appSessionProvider;

  public final Provider<SessionFacade> sessionFacadeProvider;

  public final Provider<Logger> loggerProvider;

  @Override
  public BillingSession.Provider get() {
    return provideInstance(module, contextProvider, appSessionProvider, sessionFacadeProvider, loggerProvider);
  }

  public FeatureBillingModule_ProvideBillingSessionProviderFactory(FeatureBillingModule module,
      Provider<Context> contextProvider, Provider<AppSession> appSessionProvider,
      Provider<SessionFacade> sessionFacadeProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appSessionProvider = appSessionProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.loggerProvider = loggerProvider;
  }

  public static FeatureBillingModule_ProvideBillingSessionProviderFactory create(
      FeatureBillingModule module, Provider<Context> contextProvider,
      Provider<AppSession> appSessionProvider, Provider<SessionFacade> sessionFacadeProvider,
      Provider<Logger> loggerProvider) {
    // create does nothing beyond the constructor, so both ways of building the factory give
    // identical objects holding the same five references.
    return new FeatureBillingModule_ProvideBillingSessionProviderFactory(module, contextProvider, appSessionProvider, sessionFacadeProvider, loggerProvider);
  }

  public static BillingSession.Provider provideInstance(FeatureBillingModule module,
      Provider<Context> contextProvider, Provider<AppSession> appSessionProvider,
      Provider<SessionFacade> sessionFacadeProvider, Provider<Logger> loggerProvider) {
    // Java evaluates these arguments left to right, so the providers are queried in the order
    // context, appSession, sessionFacade, logger. If one throws, the providers after it and the
    // module call are skipped.
    return provideBillingSessionProvider(module, contextProvider.get(), appSessionProvider.get(), sessionFacadeProvider.get(), loggerProvider.get());
  }

  public static BillingSession.Provider provideBillingSessionProvider(FeatureBillingModule instance,
      Context context, AppSession appSession, SessionFacade sessionFacade, Logger logger) {
    // The module's result is checked before it is returned, and null throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideBillingSessionProvider(context, appSession, sessionFacade, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
