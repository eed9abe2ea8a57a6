/*
 * Takes a PostPaidDetailsCache fresh from its provider on each get() and passes it to the module's
 * intoSetPostPaidDetailsCache. The result is returned typed as RefreshableCache<?>, matching the
 * elements of the set the app cache control factory receives. A null from the module is refused.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.api.cache.PostPaidDetailsCache;
import rogers.platform.service.api.cache.RefreshableCache;

public final class CacheV2Module_IntoSetPostPaidDetailsCacheFactory
    implements Factory<RefreshableCache<?>> {
  public final CacheV2Module module;
  /**
   * Holds only a provider, not a cache, so the cache is resolved at get() time rather than when
   * the factory is built.
   */
  public final Provider<PostPaidDetailsCache> postPaidDetailsCacheProvider;

  public CacheV2Module_IntoSetPostPaidDetailsCacheFactory(CacheV2Module module,
      Provider<PostPaidDetailsCache> postPaidDetailsCacheProvider) {
    this.module = module;
    this.postPaidDetailsCacheProvider = postPaidDetailsCacheProvider;
  }

  @Override
  public RefreshableCache<?> get() {
    return provideInstance(module, postPaidDetailsCacheProvider);
  }

  public static RefreshableCache<?> provideInstance(CacheV2Module module,
      Provider<PostPaidDetailsCache> postPaidDetailsCacheProvider) {
    return intoSetPostPaidDetailsCache(module, postPaidDetailsCacheProvider.get());
  }

  public static CacheV2Module_IntoSetPostPaidDetailsCacheFactory create(CacheV2Module module,
      Provider<PostPaidDetailsCache> postPaidDetailsCacheProvider) {
    return new CacheV2Module_IntoSetPostPaidDetailsCacheFactory(module, postPaidDetailsCacheProvider);
  }

  public static RefreshableCache<?> intoSetPostPaidDetailsCache(CacheV2Module instance,
      PostPaidDetailsCache cache) {
    // Throws NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(instance.intoSetPostPaidDetailsCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
