/*
 * Builds a BillingSession on each get(). It first resolves a BillingSession.Provider from the
 * injected provider, then passes that value to FeatureBillingModule.provideBillingSession, whose
 * result must not be null.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.billing.BillingSession;

public final class FeatureBillingModule_ProvideBillingSessionFactory implements Factory<BillingSession> {
  public final FeatureBillingModule module;

  /**
   * This is resolved afresh in every provideInstance call, so the binding behind it decides
   * whether sessions share one BillingSession.Provider.
   */
  public final Provider<BillingSession.Provider> sessionProvider;

  @Override
  public BillingSession get() {
    return provideInstance(module, sessionProvider);
  }

  public FeatureBillingModule_ProvideBillingSessionFactory(FeatureBillingModule module,
      Provider<BillingSession.Provider> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  public static FeatureBillingModule_ProvideBillingSessionFactory create(FeatureBillingModule module,
      Provider<BillingSession.Provider> sessionProvider) {
    return new FeatureBillingModule_ProvideBillingSessionFactory(module, sessionProvider);
  }

  public static BillingSession provideInstance(FeatureBillingModule module,
      Provider<BillingSession.Provider> sessionProvider) {
    // The provider is read before the module is called, so an exception there stops construction
    // before the module runs.
    return provideBillingSession(module, sessionProvider.get());
  }

  public static BillingSession provideBillingSession(FeatureBillingModule instance,
      BillingSession.Provider sessionProvider) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideBillingSession(sessionProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
