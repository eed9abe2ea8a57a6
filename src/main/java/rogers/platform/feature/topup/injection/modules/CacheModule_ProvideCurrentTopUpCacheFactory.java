/*
 * Builds the CurrentTopUpCache by passing five dependencies to
 * CacheModule.provideCurrentTopUpCache: the top-up session, the TopUpApi, a LoadingHandler, a
 * SchedulerFacade and a CurrentTopUpCache.Provider. The constructor and create only store the
 * providers, and nothing is resolved until get runs. get calls provideInstance, which resolves
 * each provider once for that call and hands the values to provideCurrentTopUpCache, where a null
 * result throws.
 */
package rogers.platform.feature.topup.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.feature.topup.TopUpSession;
import rogers.platform.feature.topup.api.cache.CurrentTopUpCache;
import rogers.platform.feature.topup.api.topup.TopUpApi;

public final class CacheModule_ProvideCurrentTopUpCacheFactory implements Factory<CurrentTopUpCache> {
  public final CacheModule module;

  public final Provider<TopUpSession> sessionProvider;

  public final Provider<TopUpApi> topUpApiProvider;

  public final Provider<LoadingHandler> loadingHandlerProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  /**
   * Despite its name, this yields a CurrentTopUpCache.Provider, which the module takes as its last
   * argument, not a ready cache.
   */
  public final Provider<CurrentTopUpCache.Provider> cacheProvider;

  public CacheModule_ProvideCurrentTopUpCacheFactory(CacheModule module,
      Provider<TopUpSession> sessionProvider, Provider<TopUpApi> topUpApiProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<CurrentTopUpCache.Provider> cacheProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.topUpApiProvider = topUpApiProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CurrentTopUpCache get() {
    // Every get repeats the full resolution with the same stored providers, so repeated calls may
    // produce distinct caches unless the binding or the providers are scoped.
    return provideInstance(module, sessionProvider, topUpApiProvider, loadingHandlerProvider, schedulerFacadeProvider, cacheProvider);
  }

  public static CacheModule_ProvideCurrentTopUpCacheFactory create(CacheModule module,
      Provider<TopUpSession> sessionProvider, Provider<TopUpApi> topUpApiProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<CurrentTopUpCache.Provider> cacheProvider) {
    return new CacheModule_ProvideCurrentTopUpCacheFactory(module, sessionProvider, topUpApiProvider, loadingHandlerProvider, schedulerFacadeProvider, cacheProvider);
  }

  public static CurrentTopUpCache provideInstance(CacheModule module,
      Provider<TopUpSession> sessionProvider, Provider<TopUpApi> topUpApiProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<CurrentTopUpCache.Provider> cacheProvider) {
    // These get calls run left to right, session first and cache provider last, and an exception
    // from any of them stops the call before the module runs.
    return provideCurrentTopUpCache(module, sessionProvider.get(), topUpApiProvider.get(), loadingHandlerProvider.get(), schedulerFacadeProvider.get(), cacheProvider.get());
  }

  public static CurrentTopUpCache provideCurrentTopUpCache(CacheModule instance,
      TopUpSession session, TopUpApi topUpApi, LoadingHandler loadingHandler,
      SchedulerFacade schedulerFacade, CurrentTopUpCache.Provider provider) {
    // A null from the module becomes a NullPointerException with this message, so callers never
    // get a null cache here.
    return Preconditions.checkNotNull(instance.provideCurrentTopUpCache(session, topUpApi, loadingHandler, schedulerFacade, provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
