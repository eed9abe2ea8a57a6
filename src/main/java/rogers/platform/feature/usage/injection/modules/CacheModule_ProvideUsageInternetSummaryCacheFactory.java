/*
 * Constructs a UsageInternetSummaryCache from a UsageInternetSummaryCache.Provider, the
 * UsageSession, a DailyUsageInternetApi, a LoadingHandler and a SchedulerFacade through
 * CacheModule.provideUsageInternetSummaryCache. get() forwards the five stored providers to
 * provideInstance, which resolves them and passes the values to provideUsageInternetSummaryCache
 * for the module call and a null check. Each get() repeats the resolution and the module call.
 */
package rogers.platform.feature.usage.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.feature.usage.UsageSession;
import rogers.platform.feature.usage.api.cache.DailyUsageInternetApi;
import rogers.platform.feature.usage.api.cache.UsageInternetSummaryCache;

public final class CacheModule_ProvideUsageInternetSummaryCacheFactory implements Factory<UsageInternetSummaryCache> {
  public final CacheModule module;

  /**
   * Provides the nested UsageInternetSummaryCache.Provider type, which is separate from the
   * javax.inject.Provider that wraps it.
   */
  public final Provider<UsageInternetSummaryCache.Provider> usageInternetSummaryCacheProvider;

  /**
   * Looked up on each get(), so the session used is whatever this provider returns at that call.
   */
  public final Provider<UsageSession> usageSessionProvider;

  public final Provider<DailyUsageInternetApi> dailyUsageInternetApiProvider;

  public final Provider<LoadingHandler> loadingHandlerProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  /**
   * Only assigns fields; no provider is resolved or checked for null here.
   */
  public CacheModule_ProvideUsageInternetSummaryCacheFactory(CacheModule module,
      Provider<UsageInternetSummaryCache.Provider> usageInternetSummaryCacheProvider,
      Provider<UsageSession> usageSessionProvider,
      Provider<DailyUsageInternetApi> dailyUsageInternetApiProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    this.module = module;
    this.usageInternetSummaryCacheProvider = usageInternetSummaryCacheProvider;
    this.usageSessionProvider = usageSessionProvider;
    this.dailyUsageInternetApiProvider = dailyUsageInternetApiProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
  }

  @Override
  public UsageInternetSummaryCache get() {
    // Passes the providers themselves, not their values.
    return provideInstance(module, usageInternetSummaryCacheProvider, usageSessionProvider, dailyUsageInternetApiProvider, loadingHandlerProvider, schedulerFacadeProvider);
  }

  public static CacheModule_ProvideUsageInternetSummaryCacheFactory create(CacheModule module,
      Provider<UsageInternetSummaryCache.Provider> usageInternetSummaryCacheProvider,
      Provider<UsageSession> usageSessionProvider,
      Provider<DailyUsageInternetApi> dailyUsageInternetApiProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    return new CacheModule_ProvideUsageInternetSummaryCacheFactory(module, usageInternetSummaryCacheProvider, usageSessionProvider, dailyUsageInternetApiProvider, loadingHandlerProvider, schedulerFacadeProvider);
  }

  public static UsageInternetSummaryCache provideInstance(CacheModule module,
      Provider<UsageInternetSummaryCache.Provider> usageInternetSummaryCacheProvider,
      Provider<UsageSession> usageSessionProvider,
      Provider<DailyUsageInternetApi> dailyUsageInternetApiProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    // Resolution follows the argument list: summary provider, session, daily API, loading handler,
    // scheduler. An exception from one leaves the rest unresolved and the module uncalled.
    return provideUsageInternetSummaryCache(module, usageInternetSummaryCacheProvider.get(), usageSessionProvider.get(), dailyUsageInternetApiProvider.get(), loadingHandlerProvider.get(), schedulerFacadeProvider.get());
  }

  public static UsageInternetSummaryCache provideUsageInternetSummaryCache(CacheModule instance,
      UsageInternetSummaryCache.Provider provider, UsageSession session, DailyUsageInternetApi api,
      LoadingHandler loadingHandler, SchedulerFacade schedulerFacade) {
    // A null from the module throws NullPointerException with this message; any other value is
    // returned unchanged.
    return Preconditions.checkNotNull(instance.provideUsageInternetSummaryCache(provider, session, api, loadingHandler, schedulerFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
