/*
 * Hands the InternetPlanDetailsCache from its provider to
 * CacheModule.intoSetInternetPlanDetailsCache and returns the result typed as RefreshableCache<?>.
 * Under that wildcard it sits alongside caches of other data types. The static create,
 * provideInstance and intoSetInternetPlanDetailsCache methods let code reach the same result with
 * or without a factory instance. Nothing is memoized here.
 */
package rogers.platform.feature.usage.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.api.cache.InternetPlanDetailsCache;
import rogers.platform.service.api.cache.RefreshableCache;

public final class CacheModule_IntoSetInternetPlanDetailsCacheFactory implements Factory<RefreshableCache<?>> {
  public final CacheModule module;

  public final Provider<InternetPlanDetailsCache> internetPlanDetailsCacheProvider;

  public CacheModule_IntoSetInternetPlanDetailsCacheFactory(CacheModule module,
      Provider<InternetPlanDetailsCache> internetPlanDetailsCacheProvider) {
    this.module = module;
    this.internetPlanDetailsCacheProvider = internetPlanDetailsCacheProvider;
  }

  @Override
  public RefreshableCache<?> get() {
    return provideInstance(module, internetPlanDetailsCacheProvider);
  }

  public static CacheModule_IntoSetInternetPlanDetailsCacheFactory create(CacheModule module,
      Provider<InternetPlanDetailsCache> internetPlanDetailsCacheProvider) {
    return new CacheModule_IntoSetInternetPlanDetailsCacheFactory(module, internetPlanDetailsCacheProvider);
  }

  public static RefreshableCache<?> provideInstance(CacheModule module,
      Provider<InternetPlanDetailsCache> internetPlanDetailsCacheProvider) {
    // The provider is consulted on each call, so this factory adds no reuse of its own.
    return intoSetInternetPlanDetailsCache(module, internetPlanDetailsCacheProvider.get());
  }

  public static RefreshableCache<?> intoSetInternetPlanDetailsCache(CacheModule instance,
      InternetPlanDetailsCache internetPlanDetailsCache) {
    // The module must not return null; if it does, NullPointerException is thrown with this
    // message.
    return Preconditions.checkNotNull(instance.intoSetInternetPlanDetailsCache(internetPlanDetailsCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
