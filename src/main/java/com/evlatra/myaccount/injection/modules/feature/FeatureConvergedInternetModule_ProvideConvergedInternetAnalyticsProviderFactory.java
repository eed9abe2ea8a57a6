/*
 * Supplies a ConvergedInternetAnalytics.Provider taken from the held module, with no further
 * dependencies. Each get call goes through provideInstance to the static provide method, which
 * asks the module again and refuses a null answer.
 */
package com.evlatra.myaccount.injection.modules.feature;

import com.prilano.platform.feature.convergedinternet.analytics.provider.ConvergedInternetAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The type parameter is the nested analytics Provider type, not javax.inject.Provider, despite the
 * shared simple name.
 */
public final class FeatureConvergedInternetModule_ProvideConvergedInternetAnalyticsProviderFactory implements Factory<ConvergedInternetAnalytics.Provider> {
  public final FeatureConvergedInternetModule module;

  public FeatureConvergedInternetModule_ProvideConvergedInternetAnalyticsProviderFactory(
      FeatureConvergedInternetModule module) {
    this.module = module;
  }

  @Override
  public ConvergedInternetAnalytics.Provider get() {
    return provideInstance(module);
  }

  public static FeatureConvergedInternetModule_ProvideConvergedInternetAnalyticsProviderFactory create(
      FeatureConvergedInternetModule module) {
    return new FeatureConvergedInternetModule_ProvideConvergedInternetAnalyticsProviderFactory(module);
  }

  public static ConvergedInternetAnalytics.Provider provideInstance(FeatureConvergedInternetModule module) {
    return provideConvergedInternetAnalyticsProvider(module);
  }

  public static ConvergedInternetAnalytics.Provider provideConvergedInternetAnalyticsProvider(
      FeatureConvergedInternetModule instance) {
    // A null from the module raises NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideConvergedInternetAnalyticsProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
