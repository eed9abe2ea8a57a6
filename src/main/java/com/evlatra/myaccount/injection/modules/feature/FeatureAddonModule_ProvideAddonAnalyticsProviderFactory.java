/*
 * Supplies AddonAnalytics.Provider for Dagger injection by passing a StringProvider to
 * FeatureAddonModule.provideAddonAnalyticsProvider. get() resolves the StringProvider in
 * provideInstance, and the static method rejects a null result. Each get() repeats both steps,
 * since nothing is stored beyond the module and the provider.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.addon.analytics.providers.AddonAnalytics;

public final class FeatureAddonModule_ProvideAddonAnalyticsProviderFactory
    implements Factory<AddonAnalytics.Provider> {
  public final FeatureAddonModule module;

  /**
   * Held unresolved and queried once per get(), so each analytics provider receives whatever
   * StringProvider it returns at that call.
   */
  public final Provider<StringProvider> stringProvider;

  public FeatureAddonModule_ProvideAddonAnalyticsProviderFactory(
      FeatureAddonModule module, Provider<StringProvider> stringProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
  }

  @Override
  public AddonAnalytics.Provider get() {
    return provideInstance(module, stringProvider);
  }

  public static FeatureAddonModule_ProvideAddonAnalyticsProviderFactory create(
      FeatureAddonModule module, Provider<StringProvider> stringProvider) {
    return new FeatureAddonModule_ProvideAddonAnalyticsProviderFactory(module, stringProvider);
  }

  public static AddonAnalytics.Provider provideInstance(
      FeatureAddonModule module, Provider<StringProvider> stringProvider) {
    return provideAddonAnalyticsProvider(module, stringProvider.get());
  }

  public static AddonAnalytics.Provider provideAddonAnalyticsProvider(
      FeatureAddonModule instance, StringProvider stringProvider) {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideAddonAnalyticsProvider(stringProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
