/*
 * Supplies a PostPaidDetailsCache in the same shape as the subsidy cache factory. A CacheV2Module,
 * a Provider of PostPaidDetailsCache.Provider, a LoadingHandler and a SchedulerFacade are stored
 * at construction, resolved in that order when get() runs, and passed to
 * CacheV2Module.providePostPaidDetailsCache. create() takes the same arguments as the constructor
 * and can be used in its place. The result passes through Preconditions.checkNotNull, so a null
 * from the module surfaces as a NullPointerException rather than being injected.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.feature.usage.api.cache.PostPaidDetailsCache;

public final class CacheV2Module_ProvidePostPaidDetailsCacheFactory implements Factory<PostPaidDetailsCache> {
  public final CacheV2Module module;

  /**
   * Yields the PostPaidDetailsCache.Provider object, not the cache itself; the module receives
   * that object and returns the cache.
   */
  public final Provider<PostPaidDetailsCache.Provider> cacheProvider;

  public final Provider<LoadingHandler> loadingHandler;

  public final Provider<SchedulerFacade> schedulerFacade;

  public CacheV2Module_ProvidePostPaidDetailsCacheFactory(CacheV2Module module,
      Provider<PostPaidDetailsCache.Provider> cacheProvider,
      Provider<LoadingHandler> loadingHandler, Provider<SchedulerFacade> schedulerFacade) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.loadingHandler = loadingHandler;
    this.schedulerFacade = schedulerFacade;
  }

  @Override
  public PostPaidDetailsCache get() {
    return provideInstance(module, cacheProvider, loadingHandler, schedulerFacade);
  }

  public static CacheV2Module_ProvidePostPaidDetailsCacheFactory create(CacheV2Module module,
      Provider<PostPaidDetailsCache.Provider> cacheProvider,
      Provider<LoadingHandler> loadingHandler, Provider<SchedulerFacade> schedulerFacade) {
    return new CacheV2Module_ProvidePostPaidDetailsCacheFactory(module, cacheProvider, loadingHandler, schedulerFacade);
  }

  public static PostPaidDetailsCache provideInstance(CacheV2Module module,
      Provider<PostPaidDetailsCache.Provider> cacheProvider,
      Provider<LoadingHandler> loadingHandler, Provider<SchedulerFacade> schedulerFacade) {
    return providePostPaidDetailsCache(module, cacheProvider.get(), loadingHandler.get(), schedulerFacade.get());
  }

  /**
   * Can be called without a factory instance when the caller already holds resolved values.
   */
  public static PostPaidDetailsCache providePostPaidDetailsCache(CacheV2Module instance,
      PostPaidDetailsCache.Provider cacheProvider, LoadingHandler loadingHandler,
      SchedulerFacade schedulerFacade) {
    return Preconditions.checkNotNull(instance.providePostPaidDetailsCache(cacheProvider, loadingHandler, schedulerFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
