/*
 * Supplies SubscriptionEntityFacade.Provider by resolving AppSession and passing it to the
 * module's provideSubscriptionEntityFacadeProvider method. get() hands the stored module and
 * Provider to provideInstance, and the static proxy rejects a null result. Each get() asks for
 * AppSession again and calls the module again, so nothing is reused by the factory.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.api.cache.SubscriptionEntityFacade;
import rogers.platform.service.AppSession;

public final class FeatureUsageModule_ProvideSubscriptionEntityFacadeProviderFactory
    implements Factory<SubscriptionEntityFacade.Provider> {
  public final FeatureUsageModule featureUsageModule;

  /**
   * Stored unresolved; AppSession is only requested when get() runs, never when the factory is
   * built.
   */
  public final Provider<AppSession> appSessionProvider;

  public FeatureUsageModule_ProvideSubscriptionEntityFacadeProviderFactory(
      FeatureUsageModule featureUsageModule, Provider<AppSession> appSessionProvider) {
    this.featureUsageModule = featureUsageModule;
    this.appSessionProvider = appSessionProvider;
  }

  @Override
  public SubscriptionEntityFacade.Provider get() {
    return provideInstance(featureUsageModule, appSessionProvider);
  }

  public static FeatureUsageModule_ProvideSubscriptionEntityFacadeProviderFactory
      create(
          FeatureUsageModule featureUsageModule,
          Provider<AppSession> appSessionProvider) {
    return new FeatureUsageModule_ProvideSubscriptionEntityFacadeProviderFactory(
        featureUsageModule, appSessionProvider);
  }

  public static SubscriptionEntityFacade.Provider provideInstance(
      FeatureUsageModule instance,
      Provider<AppSession> appSessionProvider) {
    // Resolves AppSession right before the module call, so a Provider that throws stops the module
    // method from running.
    return provideSubscriptionEntityFacadeProvider(instance, appSessionProvider.get());
  }

  /** Proxies {@link FeatureUsageModule#provideSubscriptionEntityFacadeProvider(AppSession)}. */
  public static SubscriptionEntityFacade.Provider provideSubscriptionEntityFacadeProvider(
      FeatureUsageModule instance,
      AppSession appSession) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideSubscriptionEntityFacadeProvider(appSession),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
