/*
 * Supplies a UsageSummaryCache to the Dagger graph by delegating to
 * CacheModule.provideUsageSummaryCache. get() forwards to the static provideInstance, which
 * resolves each of the five dependency providers once per call and passes the results on to
 * provideUsageSummaryCache. That method calls the module and turns a null result into a
 * NullPointerException. Nothing is stored here, so every get() call asks the module again.
 */
package rogers.platform.feature.usage.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.feature.usage.UsageSession;
import rogers.platform.feature.usage.api.cache.UsageSummaryCache;
import rogers.platform.service.api.microservices.service.UsageDetailsApi;

public final class CacheModule_ProvideUsageSummaryCacheFactory
    implements Factory<UsageSummaryCache> {
  public final CacheModule module;

  /**
   * This is a provider of the nested UsageSummaryCache.Provider type, which the module receives as
   * an argument; it does not yield the cache itself.
   */
  public final Provider<UsageSummaryCache.Provider> cacheProvider;

  public final Provider<UsageSession> sessionProvider;

  public final Provider<UsageDetailsApi> apiProvider;

  public final Provider<LoadingHandler> handlerProvider;

  public final Provider<SchedulerFacade> facadeProvider;

  public CacheModule_ProvideUsageSummaryCacheFactory(CacheModule module,
      Provider<UsageSummaryCache.Provider> cacheProvider, Provider<UsageSession> sessionProvider,
      Provider<UsageDetailsApi> apiProvider, Provider<LoadingHandler> handlerProvider,
      Provider<SchedulerFacade> facadeProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.sessionProvider = sessionProvider;
    this.apiProvider = apiProvider;
    this.handlerProvider = handlerProvider;
    this.facadeProvider = facadeProvider;
  }

  @Override
  public UsageSummaryCache get() {
    // Nothing is memoized: each call re-runs the whole chain below, including every dependency
    // lookup.
    return provideInstance(module, cacheProvider, sessionProvider, apiProvider, handlerProvider, facadeProvider);
  }

  /**
   * Static counterpart of the constructor; the argument order must match the constructor's, since
   * both take five same-shaped Provider parameters.
   */
  public static CacheModule_ProvideUsageSummaryCacheFactory create(CacheModule module,
      Provider<UsageSummaryCache.Provider> cacheProvider, Provider<UsageSession> sessionProvider,
      Provider<UsageDetailsApi> apiProvider, Provider<LoadingHandler> handlerProvider,
      Provider<SchedulerFacade> facadeProvider) {
    return new CacheModule_ProvideUsageSummaryCacheFactory(module, cacheProvider, sessionProvider,
        apiProvider, handlerProvider, facadeProvider);
  }

  public static UsageSummaryCache provideInstance(CacheModule module,
      Provider<UsageSummaryCache.Provider> cacheProvider, Provider<UsageSession> sessionProvider,
      Provider<UsageDetailsApi> apiProvider, Provider<LoadingHandler> handlerProvider,
      Provider<SchedulerFacade> facadeProvider) {
    // The five get() calls run left to right, so a provider that throws stops the chain before
    // later providers are asked and before the module method runs.
    return provideUsageSummaryCache(module, cacheProvider.get(), sessionProvider.get(), apiProvider.get(), handlerProvider.get(), facadeProvider.get());
  }

  public static UsageSummaryCache provideUsageSummaryCache(CacheModule instance,
      UsageSummaryCache.Provider cacheProvider, UsageSession session, UsageDetailsApi usageDetailsApi,
      LoadingHandler loadingHandler, SchedulerFacade schedulerFacade) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so callers of get() always receive a non-null cache.
    return Preconditions.checkNotNull(instance.provideUsageSummaryCache(cacheProvider, session, usageDetailsApi, loadingHandler, schedulerFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
