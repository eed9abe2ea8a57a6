/*
 * Creates a PlanTypeCache from a PlanTypeCache.Provider, a LoadingHandler and a SchedulerFacade
 * through CacheModule.providePlanTypeCache. get() passes the stored providers to provideInstance,
 * which resolves all three and hands off to providePlanTypeCache for the module call and a null
 * check.
 */
package rogers.platform.feature.usage.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.feature.usage.api.cache.PlanTypeCache;

public final class CacheModule_ProvidePlanTypeCacheFactory implements Factory<PlanTypeCache> {
  public final CacheModule module;

  /**
   * Supplies the nested PlanTypeCache.Provider type, which the module receives as its first
   * argument.
   */
  public final Provider<PlanTypeCache.Provider> planTypeCacheProvider;

  public final Provider<LoadingHandler> loadingHandlerProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public CacheModule_ProvidePlanTypeCacheFactory(CacheModule module,
      Provider<PlanTypeCache.Provider> planTypeCacheProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    this.module = module;
    this.planTypeCacheProvider = planTypeCacheProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
  }

  @Override
  public PlanTypeCache get() {
    return provideInstance(module, planTypeCacheProvider, loadingHandlerProvider, schedulerFacadeProvider);
  }

  /**
   * Builds a new factory on each call; no provider is resolved yet.
   */
  public static CacheModule_ProvidePlanTypeCacheFactory create(CacheModule module,
      Provider<PlanTypeCache.Provider> planTypeCacheProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    return new CacheModule_ProvidePlanTypeCacheFactory(module, planTypeCacheProvider, loadingHandlerProvider, schedulerFacadeProvider);
  }

  public static PlanTypeCache provideInstance(CacheModule module,
      Provider<PlanTypeCache.Provider> planTypeCacheProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    // The three providers are resolved in argument order (type provider, then loading handler,
    // then scheduler) before the module is called; a failure in one skips the rest.
    return providePlanTypeCache(module, planTypeCacheProvider.get(), loadingHandlerProvider.get(), schedulerFacadeProvider.get());
  }

  public static PlanTypeCache providePlanTypeCache(CacheModule instance,
      PlanTypeCache.Provider provider, LoadingHandler loadingHandler, SchedulerFacade schedulerFacade) {
    // Non-null results pass through unchanged; a null throws NullPointerException.
    return Preconditions.checkNotNull(instance.providePlanTypeCache(provider, loadingHandler, schedulerFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
