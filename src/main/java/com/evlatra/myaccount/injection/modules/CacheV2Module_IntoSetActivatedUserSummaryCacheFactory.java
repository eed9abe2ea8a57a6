/*
 * Turns the ActivatedUserSummaryCache from its provider into a RefreshableCache<?> through the
 * module's intoSetActivatedUserSummaryCache. This is the same element type as the cache set taken
 * by the app cache control factory. Each get() fetches the cache again and rejects a null result,
 * and the static methods allow use without an instance.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.cache.RefreshableCache;
import rogers.platform.service.api.cache.v2.britebill.ActivatedUserSummaryCache;

public final class CacheV2Module_IntoSetActivatedUserSummaryCacheFactory
    implements Factory<RefreshableCache<?>> {
  public final CacheV2Module module;
  /**
   * Resolved at every get() call; this factory holds no cached value of its own.
   */
  public final Provider<ActivatedUserSummaryCache> activatedUserSummaryCacheProvider;

  public CacheV2Module_IntoSetActivatedUserSummaryCacheFactory(CacheV2Module module,
      Provider<ActivatedUserSummaryCache> activatedUserSummaryCacheProvider) {
    this.module = module;
    this.activatedUserSummaryCacheProvider = activatedUserSummaryCacheProvider;
  }

  @Override
  public RefreshableCache<?> get() {
    return provideInstance(module, activatedUserSummaryCacheProvider);
  }

  public static RefreshableCache<?> provideInstance(CacheV2Module module,
      Provider<ActivatedUserSummaryCache> activatedUserSummaryCacheProvider) {
    // Only the provider's result is passed to the module, so the module method decides what object
    // comes back as the RefreshableCache.
    return intoSetActivatedUserSummaryCache(module, activatedUserSummaryCacheProvider.get());
  }

  public static CacheV2Module_IntoSetActivatedUserSummaryCacheFactory create(
      CacheV2Module module,
      Provider<ActivatedUserSummaryCache> activatedUserSummaryCacheProvider) {
    return new CacheV2Module_IntoSetActivatedUserSummaryCacheFactory(module, activatedUserSummaryCacheProvider);
  }

  public static RefreshableCache<?> intoSetActivatedUserSummaryCache(CacheV2Module instance,
      ActivatedUserSummaryCache cache) {
    return Preconditions.checkNotNull(instance.intoSetActivatedUserSummaryCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
