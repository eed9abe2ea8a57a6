/*
 * Supplies a CurrentSubsidyCache by resolving the cache's own Provider type, a LoadingHandler and
 * a SchedulerFacade, then calling CacheV2Module.provideCurrentSubsidyCache with them. get()
 * delegates to provideInstance, which unwraps the three javax Providers left to right before the
 * module runs; if any of them throws, the module method is never called. The final static method
 * wraps the module call in Preconditions.checkNotNull, which turns a null result into a
 * NullPointerException with a fixed message.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.feature.usage.api.cache.CurrentSubsidyCache;

public final class CacheV2Module_ProvideCurrentSubsidyCacheFactory implements Factory<CurrentSubsidyCache> {
  public final CacheV2Module module;

  /**
   * Two different types named Provider meet here: the outer one is javax.inject.Provider, and the
   * inner CurrentSubsidyCache.Provider is the value it yields, which is what the module receives.
   */
  public final Provider<CurrentSubsidyCache.Provider> cacheProvider;

  public final Provider<LoadingHandler> loadingHandler;

  public final Provider<SchedulerFacade> schedulerFacade;

  public CacheV2Module_ProvideCurrentSubsidyCacheFactory(CacheV2Module module,
      Provider<CurrentSubsidyCache.Provider> cacheProvider,
      Provider<LoadingHandler> loadingHandler, Provider<SchedulerFacade> schedulerFacade) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.loadingHandler = loadingHandler;
    this.schedulerFacade = schedulerFacade;
  }

  @Override
  public CurrentSubsidyCache get() {
    // Each call reaches the module again; no result is kept in this factory.
    return provideInstance(module, cacheProvider, loadingHandler, schedulerFacade);
  }

  public static CacheV2Module_ProvideCurrentSubsidyCacheFactory create(CacheV2Module module,
      Provider<CurrentSubsidyCache.Provider> cacheProvider,
      Provider<LoadingHandler> loadingHandler, Provider<SchedulerFacade> schedulerFacade) {
    return new CacheV2Module_ProvideCurrentSubsidyCacheFactory(module, cacheProvider, loadingHandler, schedulerFacade);
  }

  public static CurrentSubsidyCache provideInstance(CacheV2Module module,
      Provider<CurrentSubsidyCache.Provider> cacheProvider,
      Provider<LoadingHandler> loadingHandler, Provider<SchedulerFacade> schedulerFacade) {
    return provideCurrentSubsidyCache(module, cacheProvider.get(), loadingHandler.get(), schedulerFacade.get());
  }

  public static CurrentSubsidyCache provideCurrentSubsidyCache(CacheV2Module instance,
      CurrentSubsidyCache.Provider cacheProvider, LoadingHandler loadingHandler,
      SchedulerFacade schedulerFacade) {
    return Preconditions.checkNotNull(instance.provideCurrentSubsidyCache(cacheProvider, loadingHandler, schedulerFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
