/*
 * Supplies a PromiseToPayCache.Provider by resolving one AppSession and passing it to
 * MicroServiceModule.providePromiseToPayCacheProvider, then refusing a null result. The type it
 * returns is the first input of MicroServiceModule_ProvidePromiseToPayCacheFactory.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.AppSession;
import rogers.platform.service.api.cache.v1.customer.PromiseToPayCache;

public final class MicroServiceModule_ProvidePromiseToPayCacheProviderFactory implements Factory<PromiseToPayCache.Provider> {
  public final MicroServiceModule module;

  public final Provider<AppSession> appSession;

  public MicroServiceModule_ProvidePromiseToPayCacheProviderFactory(MicroServiceModule module,
      Provider<AppSession> appSession) {
    this.module = module;
    this.appSession = appSession;
  }

  /**
   * The AppSession provider is queried on every call, so each result is built from whatever
   * session that provider returns at that moment.
   */
  @Override
  public PromiseToPayCache.Provider get() {
    return provideInstance(module, appSession);
  }

  public static MicroServiceModule_ProvidePromiseToPayCacheProviderFactory create(MicroServiceModule module,
      Provider<AppSession> appSession) {
    return new MicroServiceModule_ProvidePromiseToPayCacheProviderFactory(module, appSession);
  }

  public static PromiseToPayCache.Provider provideInstance(MicroServiceModule module,
      Provider<AppSession> appSession) {
    return providePromiseToPayCacheProvider(module, appSession.get());
  }

  public static PromiseToPayCache.Provider providePromiseToPayCacheProvider(
      MicroServiceModule instance, AppSession appSession) {
    // Throws NullPointerException with this message if the module returns null, instead of passing
    // null on.
    return Preconditions.checkNotNull(instance.providePromiseToPayCacheProvider(appSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
