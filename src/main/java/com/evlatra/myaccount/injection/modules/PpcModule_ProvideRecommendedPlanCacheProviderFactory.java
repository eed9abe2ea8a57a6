/*
 * Produces the RecommendedPlanCache.Provider from PpcModule. Unlike the provider factories for the
 * plan caches, it needs one dependency, an AppSession. get() resolves the AppSession through
 * provideInstance and passes it to provideRecommendedPlanCacheProvider. That method calls the
 * module and throws NullPointerException on a null result.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.api.cache.RecommendedPlanCache;
import rogers.platform.service.AppSession;

public final class PpcModule_ProvideRecommendedPlanCacheProviderFactory implements Factory<RecommendedPlanCache.Provider> {
  public final PpcModule module;

  public final Provider<AppSession> appSessionProvider;

  public PpcModule_ProvideRecommendedPlanCacheProviderFactory(
      PpcModule module,
      Provider<AppSession> appSessionProvider) {
    this.module = module;
    this.appSessionProvider = appSessionProvider;
  }

  @Override
  public RecommendedPlanCache.Provider get() {
    return provideInstance(module, appSessionProvider);
  }

  public static PpcModule_ProvideRecommendedPlanCacheProviderFactory create(PpcModule module,
      Provider<AppSession> appSessionProvider) {
    return new PpcModule_ProvideRecommendedPlanCacheProviderFactory(module, appSessionProvider);
  }

  public static RecommendedPlanCache.Provider provideInstance(PpcModule module,
      Provider<AppSession> appSessionProvider) {
    // appSessionProvider.get() runs on every call, so the module receives whatever AppSession the
    // provider yields at that moment, not one fixed when the factory was built.
    return provideRecommendedPlanCacheProvider(module, appSessionProvider.get());
  }

  public static RecommendedPlanCache.Provider provideRecommendedPlanCacheProvider(
      PpcModule instance,
      AppSession appSession) {
    return Preconditions.checkNotNull(instance.provideRecommendedPlanCacheProvider(appSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
