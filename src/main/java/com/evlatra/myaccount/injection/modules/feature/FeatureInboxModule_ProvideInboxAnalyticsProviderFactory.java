/*
 * Supplies an InboxAnalytics.Provider by calling the module's provideInboxAnalyticsProvider, which
 * has no inputs. get() reaches that call through provideInstance and the static provide method,
 * and repeats it on every call.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.inbox.analytics.providers.InboxAnalytics;

public final class FeatureInboxModule_ProvideInboxAnalyticsProviderFactory implements Factory<InboxAnalytics.Provider> {
  public final FeatureInboxModule module;

  public FeatureInboxModule_ProvideInboxAnalyticsProviderFactory(FeatureInboxModule module) {
    this.module = module;
  }

  @Override
  public InboxAnalytics.Provider get() {
    return provideInstance(module);
  }

  public static FeatureInboxModule_ProvideInboxAnalyticsProviderFactory create(
      FeatureInboxModule module) {
    return new FeatureInboxModule_ProvideInboxAnalyticsProviderFactory(module);
  }

  public static InboxAnalytics.Provider provideInstance(FeatureInboxModule module) {
    return provideInboxAnalyticsProvider(module);
  }

  public static InboxAnalytics.Provider provideInboxAnalyticsProvider(
      FeatureInboxModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideInboxAnalyticsProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
