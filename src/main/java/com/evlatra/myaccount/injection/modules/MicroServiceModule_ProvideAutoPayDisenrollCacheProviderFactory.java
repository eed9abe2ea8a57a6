/*
 * Supplies an AutoPayDisenrollCache.Provider by taking the current AppSession from its provider
 * and handing it to MicroServiceModule.provideAutoPayDisenrollCacheProvider. Nothing is cached
 * here, so each get() call fetches the session again and calls the module method again. If the
 * module returns null, the call stops with a NullPointerException and the null never reaches a
 * consumer.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.AppSession;
import rogers.platform.service.api.cache.v1.customer.AutoPayDisenrollCache;

public final class MicroServiceModule_ProvideAutoPayDisenrollCacheProviderFactory implements Factory<AutoPayDisenrollCache.Provider> {
  public final MicroServiceModule module;
  public final Provider<AppSession> sessionProvider;

  public MicroServiceModule_ProvideAutoPayDisenrollCacheProviderFactory(MicroServiceModule module, Provider<AppSession> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
        public AutoPayDisenrollCache.Provider get() {
    return provideInstance(module, sessionProvider);
  }

    public static AutoPayDisenrollCache.Provider provideInstance(MicroServiceModule module, Provider<AppSession> sessionProvider) {
    return provideAutoPayDisenrollCacheProvider(module, sessionProvider.get());
  }

    public static MicroServiceModule_ProvideAutoPayDisenrollCacheProviderFactory create(MicroServiceModule module, Provider<AppSession> sessionProvider) {
    return new MicroServiceModule_ProvideAutoPayDisenrollCacheProviderFactory(module, sessionProvider);
  }

    /**
     * Static, so code that already holds a resolved session can call the module method without
     * building a factory. checkNotNull throws with the given message when the module returns null.
     */
    public static AutoPayDisenrollCache.Provider provideAutoPayDisenrollCacheProvider(MicroServiceModule instance, AppSession session) {
    return Preconditions.checkNotNull(instance.provideAutoPayDisenrollCacheProvider(session), "Cannot return null from a non-@Nullable @Provides method");
  }
}
