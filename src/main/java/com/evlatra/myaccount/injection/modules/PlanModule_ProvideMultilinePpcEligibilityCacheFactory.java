/*
 * Builds a MultilinePpcEligibilityCache from four provided dependencies by calling
 * PlanModule.provideMultilinePpcEligibilityCache. get() passes the stored providers to
 * provideInstance, which resolves each one, then to provideMultilinePpcEligibilityCache, which
 * calls the module and refuses a null result. No built cache is kept, so each get() runs the
 * module method again.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.feature.usage.api.cache.MultilinePpcEligibilityCache;
import rogers.platform.service.api.ppc.PpcApi;

public final class PlanModule_ProvideMultilinePpcEligibilityCacheFactory implements Factory<MultilinePpcEligibilityCache> {
  public final PlanModule module;

  /**
   * Its type matches what PlanModule_ProvideMultilinePpcEligibilityCacheProviderFactory produces.
   * Its value is passed to the module right after the module itself.
   */
  public final Provider<MultilinePpcEligibilityCache.Provider> multilinePpcEligibilityCacheProvider;

  public final Provider<PpcApi> ppcApiProvider;

  public final Provider<LoadingHandler> loadingHandlerProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  /**
   * Stores the providers without resolving or checking them. Nothing is fetched until get() is
   * called.
   */
  public PlanModule_ProvideMultilinePpcEligibilityCacheFactory(
      PlanModule module,
      Provider<MultilinePpcEligibilityCache.Provider> multilinePpcEligibilityCacheProvider,
      Provider<PpcApi> ppcApiProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    this.module = module;
    this.multilinePpcEligibilityCacheProvider = multilinePpcEligibilityCacheProvider;
    this.ppcApiProvider = ppcApiProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
  }

  @Override
  public MultilinePpcEligibilityCache get() {
    return provideInstance(
        module,
        multilinePpcEligibilityCacheProvider,
        ppcApiProvider,
        loadingHandlerProvider,
        schedulerFacadeProvider);
  }

  public static PlanModule_ProvideMultilinePpcEligibilityCacheFactory create(
      PlanModule module,
      Provider<MultilinePpcEligibilityCache.Provider> multilinePpcEligibilityCacheProvider,
      Provider<PpcApi> ppcApiProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    return new PlanModule_ProvideMultilinePpcEligibilityCacheFactory(
        module,
        multilinePpcEligibilityCacheProvider,
        ppcApiProvider,
        loadingHandlerProvider,
        schedulerFacadeProvider);
  }

  public static MultilinePpcEligibilityCache provideInstance(
      PlanModule module,
      Provider<MultilinePpcEligibilityCache.Provider> multilinePpcEligibilityCacheProvider,
      Provider<PpcApi> ppcApiProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    // The providers are resolved left to right, in the same order as the module method's
    // parameters. If one throws, the later providers and the module are never reached.
    return provideMultilinePpcEligibilityCache(
        module,
        multilinePpcEligibilityCacheProvider.get(),
        ppcApiProvider.get(),
        loadingHandlerProvider.get(),
        schedulerFacadeProvider.get());
  }

  public static MultilinePpcEligibilityCache provideMultilinePpcEligibilityCache(
      PlanModule instance,
      MultilinePpcEligibilityCache.Provider multilinePpcEligibilityCacheProvider,
      PpcApi ppcApi,
      LoadingHandler loadingHandler,
      SchedulerFacade schedulerFacade) {
    // If the module returns null, this throws NullPointerException with the given message instead
    // of handing null to the caller.
    return Preconditions.checkNotNull(instance.provideMultilinePpcEligibilityCache(multilinePpcEligibilityCacheProvider, ppcApi, loadingHandler, schedulerFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
