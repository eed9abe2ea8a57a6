/*
 * Supplies the ChangeNumberEligibilityCache.Provider that
 * MicroServiceModule_ProvideChangeNumberEligibilityCacheFactory consumes, building it from the
 * current AppSession through MicroServiceModule.provideChangeNumberEligibilityCacheProvider. It
 * has the same shape as the AutoPayDisenrollCache provider factory. The session is looked up on
 * each get(), and a null from the module ends in a NullPointerException.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.api.cache.ChangeNumberEligibilityCache;
import rogers.platform.service.AppSession;

public final class MicroServiceModule_ProvideChangeNumberEligibilityCacheProviderFactory implements Factory<ChangeNumberEligibilityCache.Provider> {
  public final MicroServiceModule module;
  public final Provider<AppSession> sessionProvider;

  public MicroServiceModule_ProvideChangeNumberEligibilityCacheProviderFactory(MicroServiceModule module, Provider<AppSession> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
        public ChangeNumberEligibilityCache.Provider get() {
    return provideInstance(module, sessionProvider);
  }

    public static ChangeNumberEligibilityCache.Provider provideInstance(MicroServiceModule module, Provider<AppSession> sessionProvider) {
    // Because the session is fetched at this point, each call uses whatever AppSession the
    // provider supplies at that moment rather than one captured at construction.
    return provideChangeNumberEligibilityCacheProvider(module, sessionProvider.get());
  }

    public static MicroServiceModule_ProvideChangeNumberEligibilityCacheProviderFactory create(MicroServiceModule module, Provider<AppSession> sessionProvider) {
    return new MicroServiceModule_ProvideChangeNumberEligibilityCacheProviderFactory(module, sessionProvider);
  }

    public static ChangeNumberEligibilityCache.Provider provideChangeNumberEligibilityCacheProvider(MicroServiceModule instance, AppSession session) {
    return Preconditions.checkNotNull(instance.provideChangeNumberEligibilityCacheProvider(session), "Cannot return null from a non-@Nullable @Provides method");
  }
}
