/*
 * Builds the AppCacheControl binding. get() pulls an AppSession, a LoadingHandler and a set of
 * refreshable caches from three providers, then asks the module to assemble the control object and
 * refuses a null result. No instance is kept, so repeated get() calls repeat the whole lookup and
 * the module call.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.service.AppSession;
import rogers.platform.service.api.cache.AppCacheControl;
import rogers.platform.service.api.cache.RefreshableCache;

public final class CacheModule_ProvideAppCacheControlFactory
    implements Factory<AppCacheControl> {
  public final CacheModule module;
  public final Provider<AppSession> appSessionProvider;
  public final Provider<LoadingHandler> loadingHandlerProvider;
  /**
   * Yields the whole set of RefreshableCache objects at once. Its element type matches what the
   * into-set cache factories return.
   */
  public final Provider<Set<RefreshableCache<?>>> refreshableCachesProvider;

  public CacheModule_ProvideAppCacheControlFactory(CacheModule module,
      Provider<AppSession> appSessionProvider, Provider<LoadingHandler> loadingHandlerProvider,
      Provider<Set<RefreshableCache<?>>> refreshableCachesProvider) {
    this.module = module;
    this.appSessionProvider = appSessionProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.refreshableCachesProvider = refreshableCachesProvider;
  }

  @Override
  public AppCacheControl get() {
    return provideInstance(module, appSessionProvider, loadingHandlerProvider, refreshableCachesProvider);
  }

  public static AppCacheControl provideInstance(CacheModule module,
      Provider<AppSession> appSessionProvider, Provider<LoadingHandler> loadingHandlerProvider,
      Provider<Set<RefreshableCache<?>>> refreshableCachesProvider) {
    // Java evaluates arguments left to right, so the providers are queried in the order session,
    // loading handler, caches. This matters only if one provider's get() has side effects that
    // another relies on.
    return provideAppCacheControl(module, appSessionProvider.get(), loadingHandlerProvider.get(), refreshableCachesProvider.get());
  }

  public static CacheModule_ProvideAppCacheControlFactory create(CacheModule module,
      Provider<AppSession> appSessionProvider, Provider<LoadingHandler> loadingHandlerProvider,
      Provider<Set<RefreshableCache<?>>> refreshableCachesProvider) {
    return new CacheModule_ProvideAppCacheControlFactory(module, appSessionProvider, loadingHandlerProvider, refreshableCachesProvider);
  }

  public static AppCacheControl provideAppCacheControl(CacheModule instance,
      AppSession appSession, LoadingHandler loadingHandler,
      Set<RefreshableCache<?>> refreshableCaches) {
    // Turns a null control from the module into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAppCacheControl(appSession, loadingHandler, refreshableCaches), "Cannot return null from a non-@Nullable @Provides method");
  }
}
