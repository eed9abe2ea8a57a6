/*
 * Assembles a ChangeNumberEligibilityCache from four inputs through
 * MicroServiceModule.provideChangeNumberEligibilityCache. The inputs are the cache's Provider, the
 * ChangeNumberEligibilityApi, a LoadingHandler and a SchedulerFacade. The cache's Provider comes
 * from the AppSession-based cache provider factory, while the API comes from the API factory,
 * which is fed by the API provider factory. Resolving this cache therefore pulls in both of those
 * branches before the module is called.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.feature.usage.api.cache.ChangeNumberEligibilityCache;
import rogers.platform.service.api.microservices.service.ChangeNumberEligibilityApi;

public final class MicroServiceModule_ProvideChangeNumberEligibilityCacheFactory implements Factory<ChangeNumberEligibilityCache> {
  public final MicroServiceModule module;
  /**
   * These providers are for the two upstream pieces built by the other change-number factories in
   * this package. Like the handler and scheduler, they are resolved only inside provideInstance.
   */
  public final Provider<ChangeNumberEligibilityCache.Provider> providerProvider;
  public final Provider<ChangeNumberEligibilityApi> apiProvider;
  public final Provider<LoadingHandler> loadingHandlerProvider;
  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public MicroServiceModule_ProvideChangeNumberEligibilityCacheFactory(
      MicroServiceModule module, Provider<ChangeNumberEligibilityCache.Provider> providerProvider,
      Provider<ChangeNumberEligibilityApi> apiProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.apiProvider = apiProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
  }

  @Override
        public ChangeNumberEligibilityCache get() {
    return provideInstance(
        module, providerProvider, apiProvider, loadingHandlerProvider, schedulerFacadeProvider);
  }

    public static ChangeNumberEligibilityCache provideInstance(MicroServiceModule module, Provider<ChangeNumberEligibilityCache.Provider> providerProvider, Provider<ChangeNumberEligibilityApi> apiProvider, Provider<LoadingHandler> loadingHandlerProvider, Provider<SchedulerFacade> schedulerFacadeProvider) {
    // Resolution order is cache provider, then API, then loading handler, then scheduler. When the
    // API provider is wired to the API factory, resolving it runs that chain down to the
    // ChangeNumberEligibilityApi.Provider. A failure anywhere stops the call before the cache is
    // built.
    return provideChangeNumberEligibilityCache(module, providerProvider.get(), apiProvider.get(), loadingHandlerProvider.get(), schedulerFacadeProvider.get());
  }

    public static MicroServiceModule_ProvideChangeNumberEligibilityCacheFactory create(MicroServiceModule module, Provider<ChangeNumberEligibilityCache.Provider> providerProvider, Provider<ChangeNumberEligibilityApi> apiProvider, Provider<LoadingHandler> loadingHandlerProvider, Provider<SchedulerFacade> schedulerFacadeProvider) {
    return new MicroServiceModule_ProvideChangeNumberEligibilityCacheFactory(module, providerProvider, apiProvider, loadingHandlerProvider, schedulerFacadeProvider);
  }

    /**
     * The handler and facade parameters are the LoadingHandler and the SchedulerFacade. A null
     * cache from the module throws NullPointerException here.
     */
    public static ChangeNumberEligibilityCache provideChangeNumberEligibilityCache(MicroServiceModule instance, ChangeNumberEligibilityCache.Provider provider, ChangeNumberEligibilityApi api, LoadingHandler handler, SchedulerFacade facade) {
    return Preconditions.checkNotNull(instance.provideChangeNumberEligibilityCache(provider, api, handler, facade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
