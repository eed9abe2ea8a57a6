/*
 * Creates the AccountBillingCache.Provider, the nested type that the AccountBillingCache factory
 * consumes, from an AppSession. Each get() resolves the session from its Provider, passes it to
 * the module's provideAccountBillingCacheProvider and null-checks the result. No value is stored
 * between calls.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.AppSession;
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache;

public final class MicroServiceModule_ProvideAccountBillingCacheProviderFactory implements Factory<AccountBillingCache.Provider> {
  public final MicroServiceModule module;

  /**
   * Typed as AppSession, while the AccountBillingApi factory takes a SessionFacade; the two are
   * different types, so they come through different Providers.
   */
  public final Provider<AppSession> sessionProvider;

  public MicroServiceModule_ProvideAccountBillingCacheProviderFactory(MicroServiceModule module,
      Provider<AppSession> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public AccountBillingCache.Provider get() {
    return provideInstance(module, sessionProvider);
  }

  public static MicroServiceModule_ProvideAccountBillingCacheProviderFactory create(
      MicroServiceModule module, Provider<AppSession> sessionProvider) {
    return new MicroServiceModule_ProvideAccountBillingCacheProviderFactory(module, sessionProvider);
  }

  public static AccountBillingCache.Provider provideInstance(MicroServiceModule module,
      Provider<AppSession> sessionProvider) {
    return provideAccountBillingCacheProvider(module, sessionProvider.get());
  }

  public static AccountBillingCache.Provider provideAccountBillingCacheProvider(MicroServiceModule instance,
      AppSession session) {
    // Throws NullPointerException with this message rather than returning null.
    return Preconditions.checkNotNull(instance.provideAccountBillingCacheProvider(session), "Cannot return null from a non-@Nullable @Provides method");
  }
}
