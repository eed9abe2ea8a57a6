/*
 * Returns the module's ContactBillingAnalytics.Provider and needs no other dependency. Each get
 * call goes through provideInstance to the module method, and a null result is rejected.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Preconditions;

import rogers.platform.feature.profilesettings.contactinfo.analytics.providers.ContactBillingAnalytics;

/**
 * The Provider named here is the type nested in ContactBillingAnalytics, not
 * javax.inject.Provider, which this file does not import.
 */
public final class FeatureProfileSettingsModule_ContactBillingAnalyticsProviderFactory
    implements dagger.internal.Factory<rogers.platform.feature.profilesettings.contactinfo.analytics.providers.ContactBillingAnalytics.Provider> {
  public final FeatureProfileSettingsModule module;

  public FeatureProfileSettingsModule_ContactBillingAnalyticsProviderFactory(FeatureProfileSettingsModule module) {
    this.module = module;
  }

  @Override
  public ContactBillingAnalytics.Provider get() {
    return provideInstance(module);
  }

  public static FeatureProfileSettingsModule_ContactBillingAnalyticsProviderFactory create(FeatureProfileSettingsModule module) {
    return new FeatureProfileSettingsModule_ContactBillingAnalyticsProviderFactory(module);
  }

  public static ContactBillingAnalytics.Provider provideInstance(FeatureProfileSettingsModule module) {
    return contactBillingAnalyticsProvider(module);
  }

  /**
   * Calls the module with no arguments on every use. If the module returns null, a
   * NullPointerException is thrown with the message below.
   */
  public static ContactBillingAnalytics.Provider contactBillingAnalyticsProvider(FeatureProfileSettingsModule instance) {
    return Preconditions.checkNotNull(instance.contactBillingAnalyticsProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
