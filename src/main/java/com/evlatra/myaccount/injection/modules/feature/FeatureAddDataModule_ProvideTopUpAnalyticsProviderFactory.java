/*
 * Binds TopUpAnalytics.Provider through the chain get(), provideInstance,
 * provideTopUpAnalyticsProvider, which ends in the module method of the same name and rejects a
 * null result.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.topup.analytics.providers.TopUpAnalytics;

/**
 * Supplies TopUpAnalytics.Provider from the module with no other inputs. Each get() asks the
 * module again, and no instance is kept here.
 */
public final class FeatureAddDataModule_ProvideTopUpAnalyticsProviderFactory implements Factory<TopUpAnalytics.Provider> {
  public final FeatureAddDataModule module;

  public FeatureAddDataModule_ProvideTopUpAnalyticsProviderFactory(FeatureAddDataModule module) {
    this.module = module;
  }

  @Override
  public TopUpAnalytics.Provider get() {
    return provideInstance(module);
  }

  public static FeatureAddDataModule_ProvideTopUpAnalyticsProviderFactory create(
      FeatureAddDataModule module) {
    return new FeatureAddDataModule_ProvideTopUpAnalyticsProviderFactory(module);
  }

  public static TopUpAnalytics.Provider provideInstance(FeatureAddDataModule module) {
    // provideInstance adds nothing beyond forwarding, because there are no providers to unwrap for
    // this binding.
    return provideTopUpAnalyticsProvider(module);
  }

  public static TopUpAnalytics.Provider provideTopUpAnalyticsProvider(
      FeatureAddDataModule instance) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so get() can only yield a real value.
    return Preconditions.checkNotNull(instance.provideTopUpAnalyticsProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
