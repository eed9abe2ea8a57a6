/*
 * Builds an AccountEntityFacade.Provider from FeatureUsageModule and the current AppSession. get()
 * hands the module and the session Provider to provideInstance, which resolves the session and
 * passes it to the static provide method. There the module's result is null-checked. The session
 * is looked up again on every get(), so its value is taken when get() is called, not when the
 * factory is built.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.api.cache.AccountEntityFacade;
import rogers.platform.service.AppSession;

public final class FeatureUsageModule_ProvideAccountEntityCacheProviderFactory
    implements Factory<AccountEntityFacade.Provider> {
  public final FeatureUsageModule module;

  /**
   * This field holds the Provider, not the session itself, which defers the lookup to each get().
   */
  public final Provider<AppSession> sessionProvider;

  public FeatureUsageModule_ProvideAccountEntityCacheProviderFactory(FeatureUsageModule module,
      Provider<AppSession> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public AccountEntityFacade.Provider get() {
    return provideInstance(module, sessionProvider);
  }

  public static FeatureUsageModule_ProvideAccountEntityCacheProviderFactory create(
      FeatureUsageModule module, Provider<AppSession> sessionProvider) {
    return new FeatureUsageModule_ProvideAccountEntityCacheProviderFactory(module, sessionProvider);
  }

  public static AccountEntityFacade.Provider provideInstance(
      FeatureUsageModule module, Provider<AppSession> sessionProvider) {
    // sessionProvider.get() runs first; if it throws, the module method is never invoked.
    return provideAccountEntityCacheProvider(module, sessionProvider.get());
  }

  public static AccountEntityFacade.Provider provideAccountEntityCacheProvider(
      FeatureUsageModule instance, AppSession session) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAccountEntityCacheProvider(session), "Cannot return null from a non-@Nullable @Provides method");
  }
}
