/*
 * Returns the ProfileSettingsAnalytics.Provider supplied by the module's
 * profileSettingsAnalyticsProvider method, with no other inputs. Every get call reaches the module
 * afresh, and a null result throws rather than being returned.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.profilesettings.profile.analytics.providers.ProfileSettingsAnalytics;

/**
 * The Provider in the type argument is the type nested in ProfileSettingsAnalytics, not
 * javax.inject.Provider.
 */
public final class FeatureProfileSettingsModule_ProfileSettingsAnalyticsProviderFactory
    implements Factory<ProfileSettingsAnalytics.Provider> {
  public final FeatureProfileSettingsModule module;

  public FeatureProfileSettingsModule_ProfileSettingsAnalyticsProviderFactory(FeatureProfileSettingsModule module) {
    this.module = module;
  }

  @Override
  public ProfileSettingsAnalytics.Provider get() {
    return provideInstance(module);
  }

  public static FeatureProfileSettingsModule_ProfileSettingsAnalyticsProviderFactory create(FeatureProfileSettingsModule module) {
    return new FeatureProfileSettingsModule_ProfileSettingsAnalyticsProviderFactory(module);
  }

  public static ProfileSettingsAnalytics.Provider provideInstance(FeatureProfileSettingsModule module) {
    return profileSettingsAnalyticsProvider(module);
  }

  /**
   * Static entry point that takes only the module. A null module causes a NullPointerException at
   * the call, before checkNotNull runs.
   */
  public static ProfileSettingsAnalytics.Provider profileSettingsAnalyticsProvider(FeatureProfileSettingsModule instance) {
    return Preconditions.checkNotNull(instance.profileSettingsAnalyticsProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
