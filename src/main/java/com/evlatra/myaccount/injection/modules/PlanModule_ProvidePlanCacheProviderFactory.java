/*
 * Supplies a PlanCache.Provider built from the AppSession by PlanModule.providePlanCacheProvider,
 * throwing a NullPointerException if the module returns null. Each get() resolves the AppSession
 * provider and calls the module again, caching nothing. Its output is the type
 * PlanModule_ProvidePlanCacheFactory takes as its first input.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.api.cache.PlanCache;
import rogers.platform.service.AppSession;

public final class PlanModule_ProvidePlanCacheProviderFactory implements Factory<PlanCache.Provider> {
  public final PlanModule module;

  public final Provider<AppSession> appSession;

  public PlanModule_ProvidePlanCacheProviderFactory(PlanModule module,
      Provider<AppSession> appSession) {
    this.module = module;
    this.appSession = appSession;
  }

  @Override
  public PlanCache.Provider get() {
    return provideInstance(module, appSession);
  }

  public static PlanModule_ProvidePlanCacheProviderFactory create(PlanModule module,
      Provider<AppSession> appSession) {
    return new PlanModule_ProvidePlanCacheProviderFactory(module, appSession);
  }

  public static PlanCache.Provider provideInstance(PlanModule module,
      Provider<AppSession> appSession) {
    // The AppSession is looked up at this point, so each get() passes the module whatever the
    // AppSession provider returns at that moment.
    return providePlanCacheProvider(module, appSession.get());
  }

  public static PlanCache.Provider providePlanCacheProvider(PlanModule instance,
      AppSession appSession) {
    return Preconditions.checkNotNull(instance.providePlanCacheProvider(appSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
