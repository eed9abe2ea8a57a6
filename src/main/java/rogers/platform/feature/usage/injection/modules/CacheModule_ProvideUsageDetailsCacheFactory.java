/*
 * Builds a UsageDetailsCache from a UsageDetailsCache.Provider, a LoadingHandler and a
 * SchedulerFacade using CacheModule.provideUsageDetailsCache. Calls flow from get() to
 * provideInstance to provideUsageDetailsCache; only the middle step touches the providers, and
 * only the last step touches the module. No result is kept, so each repeated get() call reaches
 * the module.
 */
package rogers.platform.feature.usage.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.feature.usage.api.cache.UsageDetailsCache;

public final class CacheModule_ProvideUsageDetailsCacheFactory implements Factory<UsageDetailsCache> {
  public final CacheModule module;

  public final Provider<UsageDetailsCache.Provider> usageDetailsCacheProvider;

  public final Provider<LoadingHandler> loadingHandlerProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  /**
   * Keeps the providers unresolved; the first resolution happens on the first get().
   */
  public CacheModule_ProvideUsageDetailsCacheFactory(CacheModule module,
      Provider<UsageDetailsCache.Provider> usageDetailsCacheProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    this.module = module;
    this.usageDetailsCacheProvider = usageDetailsCacheProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
  }

  @Override
  public UsageDetailsCache get() {
    return provideInstance(module, usageDetailsCacheProvider, loadingHandlerProvider, schedulerFacadeProvider);
  }

  public static CacheModule_ProvideUsageDetailsCacheFactory create(CacheModule module,
      Provider<UsageDetailsCache.Provider> usageDetailsCacheProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    return new CacheModule_ProvideUsageDetailsCacheFactory(module, usageDetailsCacheProvider, loadingHandlerProvider, schedulerFacadeProvider);
  }

  public static UsageDetailsCache provideInstance(CacheModule module,
      Provider<UsageDetailsCache.Provider> usageDetailsCacheProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    // Resolution follows the argument list: cache provider, loading handler, scheduler. An
    // exception in any of them skips the module call.
    return provideUsageDetailsCache(module, usageDetailsCacheProvider.get(), loadingHandlerProvider.get(), schedulerFacadeProvider.get());
  }

  public static UsageDetailsCache provideUsageDetailsCache(CacheModule instance,
      UsageDetailsCache.Provider provider, LoadingHandler loadingHandler, SchedulerFacade schedulerFacade) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUsageDetailsCache(provider, loadingHandler, schedulerFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
