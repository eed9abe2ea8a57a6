/*
 * Supplies the support analytics provider directly from the support module, with no other
 * dependencies. get() calls provideInstance, which calls supportAnalyticsProvider on the module
 * and throws NullPointerException with the shown message if the module returns null.
 */
package com.evlatra.myaccount.ui.main.support.supportsearch.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.support.presentation.provider.SupportAnalytics;

public final class SupportModule_SupportAnalyticsProviderFactory implements Factory<SupportAnalytics.Provider> {
  public final SupportModule module;

  /**
   * Stores only the module, and the module method runs again on every get() because nothing is
   * cached here.
   */
  public SupportModule_SupportAnalyticsProviderFactory(SupportModule module) {
    this.module = module;
  }

  @Override
  public SupportAnalytics.Provider get() {
    return provideInstance(module);
  }

  public static SupportModule_SupportAnalyticsProviderFactory create(SupportModule module) {
    return new SupportModule_SupportAnalyticsProviderFactory(module);
  }

  public static SupportAnalytics.Provider provideInstance(SupportModule module) {
    return supportAnalyticsProvider(module);
  }

  public static SupportAnalytics.Provider supportAnalyticsProvider(SupportModule instance) {
    return Preconditions.checkNotNull(instance.supportAnalyticsProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
