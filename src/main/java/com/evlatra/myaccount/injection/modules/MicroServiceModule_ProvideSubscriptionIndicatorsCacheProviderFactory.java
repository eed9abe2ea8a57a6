/*
 * Supplies a SubscriptionIndicatorsCache.Provider by passing one AppSession to MicroServiceModule.
 * get() goes through provideInstance, which resolves the session, and then through
 * provideSubscriptionIndicatorsCacheProvider, which calls the module and rejects a null result.
 * Each get() resolves the session again and calls the module again.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.api.cache.SubscriptionIndicatorsCache;
import rogers.platform.service.AppSession;

public final class MicroServiceModule_ProvideSubscriptionIndicatorsCacheProviderFactory implements Factory<SubscriptionIndicatorsCache.Provider> {
  public final MicroServiceModule module;

  /**
   * Read only when a value is requested, not when the factory is constructed, so the session may
   * be bound after this factory is built.
   */
  public final Provider<AppSession> sessionProvider;

  public MicroServiceModule_ProvideSubscriptionIndicatorsCacheProviderFactory(
      MicroServiceModule module, Provider<AppSession> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public SubscriptionIndicatorsCache.Provider get() {
    return provideInstance(module, sessionProvider);
  }

  public static MicroServiceModule_ProvideSubscriptionIndicatorsCacheProviderFactory create(
      MicroServiceModule module, Provider<AppSession> sessionProvider) {
    return new MicroServiceModule_ProvideSubscriptionIndicatorsCacheProviderFactory(module, sessionProvider);
  }

  public static SubscriptionIndicatorsCache.Provider provideInstance(MicroServiceModule module,
      Provider<AppSession> sessionProvider) {
    return provideSubscriptionIndicatorsCacheProvider(module, sessionProvider.get());
  }

  public static SubscriptionIndicatorsCache.Provider provideSubscriptionIndicatorsCacheProvider(
      MicroServiceModule instance, AppSession session) {
    // A null from the module method is turned into a NullPointerException carrying this message,
    // so callers can rely on a non-null value.
    return Preconditions.checkNotNull(instance.provideSubscriptionIndicatorsCacheProvider(session), "Cannot return null from a non-@Nullable @Provides method");
  }
}
