/*
 * Yields a UsageDetailsInternetCache built by CacheModule.provideUsageDetailsInternetCache from a
 * UsageDetailsInternetCache.Provider, a LoadingHandler and a SchedulerFacade. The instance method
 * get() and the static provideInstance share one path: resolve the three providers, call the
 * module, and refuse a null result. Nothing is stored, so whether get() calls share one cache
 * depends on the module or on whatever wraps this factory.
 */
package rogers.platform.feature.usage.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.feature.usage.api.cache.UsageDetailsInternetCache;

public final class CacheModule_ProvideUsageDetailsInternetCacheFactory implements Factory<UsageDetailsInternetCache> {
  public final CacheModule module;

  /**
   * Its value is the nested UsageDetailsInternetCache.Provider type, which becomes the module's
   * first argument.
   */
  public final Provider<UsageDetailsInternetCache.Provider> usageDetailsInternetCacheProvider;

  public final Provider<LoadingHandler> loadingHandlerProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public CacheModule_ProvideUsageDetailsInternetCacheFactory(CacheModule module,
      Provider<UsageDetailsInternetCache.Provider> usageDetailsInternetCacheProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    this.module = module;
    this.usageDetailsInternetCacheProvider = usageDetailsInternetCacheProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
  }

  @Override
  public UsageDetailsInternetCache get() {
    // Hands over the providers unresolved, so provideInstance decides when each one is fetched.
    return provideInstance(module, usageDetailsInternetCacheProvider, loadingHandlerProvider, schedulerFacadeProvider);
  }

  public static CacheModule_ProvideUsageDetailsInternetCacheFactory create(CacheModule module,
      Provider<UsageDetailsInternetCache.Provider> usageDetailsInternetCacheProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    return new CacheModule_ProvideUsageDetailsInternetCacheFactory(module, usageDetailsInternetCacheProvider, loadingHandlerProvider, schedulerFacadeProvider);
  }

  public static UsageDetailsInternetCache provideInstance(CacheModule module,
      Provider<UsageDetailsInternetCache.Provider> usageDetailsInternetCacheProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    // The providers are fetched left to right before the module runs; if the loading handler
    // provider throws, the scheduler provider is never called.
    return provideUsageDetailsInternetCache(module, usageDetailsInternetCacheProvider.get(), loadingHandlerProvider.get(), schedulerFacadeProvider.get());
  }

  public static UsageDetailsInternetCache provideUsageDetailsInternetCache(CacheModule instance,
      UsageDetailsInternetCache.Provider provider, LoadingHandler loadingHandler, SchedulerFacade schedulerFacade) {
    // Returns the module's object as it is, or throws NullPointerException with this message on
    // null.
    return Preconditions.checkNotNull(instance.provideUsageDetailsInternetCache(provider, loadingHandler, schedulerFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
