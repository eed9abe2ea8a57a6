/*
 * Builds the PlanDetailsCache from three dependencies, a PlanDetailsCache.Provider, a
 * LoadingHandler and a SchedulerFacade, through CacheModule.providePlanDetailsCache. Unlike the
 * two top-up cache factories, it takes no session and no TopUpApi. get calls provideInstance,
 * which resolves the providers for that call and passes the values on, and a null result throws.
 */
package rogers.platform.feature.topup.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.feature.topup.api.cache.PlanDetailsCache;

public final class CacheModule_ProvidePlanDetailsCacheFactory implements Factory<PlanDetailsCache> {
  public final CacheModule module;

  /**
   * Yields a PlanDetailsCache.Provider that the module takes as its first argument, ahead of the
   * loading handler and scheduler.
   */
  public final Provider<PlanDetailsCache.Provider> cacheProvider;

  public final Provider<LoadingHandler> loadingHandlerProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public CacheModule_ProvidePlanDetailsCacheFactory(CacheModule module,
      Provider<PlanDetailsCache.Provider> cacheProvider, Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
  }

  @Override
  public PlanDetailsCache get() {
    // Each get resolves all three providers again, so distinct calls may yield distinct caches
    // unless something is scoped.
    return provideInstance(module, cacheProvider, loadingHandlerProvider, schedulerFacadeProvider);
  }

  public static CacheModule_ProvidePlanDetailsCacheFactory create(CacheModule module,
      Provider<PlanDetailsCache.Provider> cacheProvider, Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    return new CacheModule_ProvidePlanDetailsCacheFactory(module, cacheProvider, loadingHandlerProvider, schedulerFacadeProvider);
  }

  public static PlanDetailsCache provideInstance(CacheModule module, Provider<PlanDetailsCache.Provider> cacheProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    // The values are resolved left to right in the module's parameter order, and an exception from
    // any provider stops the call before the module runs.
    return providePlanDetailsCache(module, cacheProvider.get(), loadingHandlerProvider.get(), schedulerFacadeProvider.get());
  }

  public static PlanDetailsCache providePlanDetailsCache(CacheModule instance, PlanDetailsCache.Provider provider,
      LoadingHandler loadingHandler, SchedulerFacade schedulerFacade) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePlanDetailsCache(provider, loadingHandler, schedulerFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
