/*
 * Supplies ResetCacheFacade by passing an ActivatedUserSummaryCache, fetched from its provider on
 * each get call, to the module's provideResetCacheFacade, and rejects a null result. The module
 * and cache provider are stored unchanged at construction. Nothing is cached here, so repeated get
 * calls run the module method each time.
 */
package com.garletra.genesis.ui.splash.injection.modules.eas;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.cache.v2.britebill.ActivatedUserSummaryCache;
import rogers.platform.service.api.eas.ResetCacheFacade;

public final class EasApiModule_ProvideResetCacheFacadeFactory implements Factory<ResetCacheFacade> {
  public final EasApiModule module;

  public final Provider<ActivatedUserSummaryCache> cacheProvider;

  public EasApiModule_ProvideResetCacheFacadeFactory(
      EasApiModule module, Provider<ActivatedUserSummaryCache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ResetCacheFacade get() {
    return provideInstance(module, cacheProvider);
  }

  public static EasApiModule_ProvideResetCacheFacadeFactory create(
      EasApiModule module, Provider<ActivatedUserSummaryCache> cacheProvider) {
    return new EasApiModule_ProvideResetCacheFacadeFactory(module, cacheProvider);
  }

  public static ResetCacheFacade provideInstance(
      EasApiModule module, Provider<ActivatedUserSummaryCache> cacheProvider) {
    // The cache is resolved before the module is called, so a failure in the cache provider means
    // no facade is built.
    return provideResetCacheFacade(module, cacheProvider.get());
  }

  public static ResetCacheFacade provideResetCacheFacade(
      EasApiModule instance, ActivatedUserSummaryCache cache) {
    // A null result throws a NullPointerException with this message, since the binding is not
    // marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideResetCacheFacade(cache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
