/*
 * Builds a SubscriptionIndicatorsCache through MicroServiceModule from six dependencies, each held
 * behind its own Provider. A get() call passes the stored module and providers to provideInstance.
 * That method resolves each provider once, left to right, and hands the values to
 * provideSubscriptionIndicatorsCache. That last step calls the module method and turns a null
 * result into a NullPointerException, so get() never returns null. The factory itself keeps no
 * result, so every get() resolves the providers again and asks the module anew.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.feature.usage.api.cache.SubscriptionIndicatorsCache;
import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.config.ConfigManager;
import rogers.platform.service.api.microservices.service.SubscriptionIndicatorsApi;

public final class MicroServiceModule_ProvideSubscriptionIndicatorsCacheFactory implements Factory<SubscriptionIndicatorsCache> {
  /**
   * The module whose provideSubscriptionIndicatorsCache method does the real construction; this
   * factory only gathers its arguments.
   */
  public final MicroServiceModule module;

  /**
   * The outer type is javax.inject.Provider; the value it yields is the separate nested
   * SubscriptionIndicatorsCache.Provider type, which the module method receives as its first
   * argument.
   */
  public final Provider<SubscriptionIndicatorsCache.Provider> cacheProvider;

  public final Provider<SubscriptionIndicatorsApi> apiProvider;

  public final Provider<ConfigManager> configManagerProvider;

  public final Provider<LoadingHandler> loadingHandlerProvider;

  public final Provider<AppSession> sessionProvider;

  public final Provider<SchedulerFacade> schedulerProvider;

  public MicroServiceModule_ProvideSubscriptionIndicatorsCacheFactory(MicroServiceModule module,
      Provider<SubscriptionIndicatorsCache.Provider> cacheProvider,
      Provider<SubscriptionIndicatorsApi> apiProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<LoadingHandler> loadingHandlerProvider, Provider<AppSession> sessionProvider,
      Provider<SchedulerFacade> schedulerProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.apiProvider = apiProvider;
    this.configManagerProvider = configManagerProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.sessionProvider = sessionProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SubscriptionIndicatorsCache get() {
    return provideInstance(module, cacheProvider, apiProvider, configManagerProvider, loadingHandlerProvider, sessionProvider, schedulerProvider);
  }

  /**
   * Stores the providers without resolving any of them, so no dependency is built until get() or
   * provideInstance runs.
   */
  public static MicroServiceModule_ProvideSubscriptionIndicatorsCacheFactory create(
      MicroServiceModule module,
      Provider<SubscriptionIndicatorsCache.Provider> cacheProvider,
      Provider<SubscriptionIndicatorsApi> apiProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<LoadingHandler> loadingHandlerProvider, Provider<AppSession> sessionProvider,
      Provider<SchedulerFacade> schedulerProvider) {
    return new MicroServiceModule_ProvideSubscriptionIndicatorsCacheFactory(module, cacheProvider, apiProvider, configManagerProvider, loadingHandlerProvider, sessionProvider, schedulerProvider);
  }

  /**
   * Usable without a factory instance. Each call resolves exactly one value per provider, so a
   * provider that builds new objects yields new arguments on every call.
   */
  public static SubscriptionIndicatorsCache provideInstance(MicroServiceModule module,
      Provider<SubscriptionIndicatorsCache.Provider> cacheProvider,
      Provider<SubscriptionIndicatorsApi> apiProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<LoadingHandler> loadingHandlerProvider, Provider<AppSession> sessionProvider,
      Provider<SchedulerFacade> schedulerProvider) {
    // Java evaluates these arguments left to right: the cache provider is resolved first and the
    // scheduler last. If any provider throws, the module method is not reached.
    return provideSubscriptionIndicatorsCache(module, cacheProvider.get(), apiProvider.get(), configManagerProvider.get(), loadingHandlerProvider.get(), sessionProvider.get(), schedulerProvider.get());
  }

  public static SubscriptionIndicatorsCache provideSubscriptionIndicatorsCache(
      MicroServiceModule instance, SubscriptionIndicatorsCache.Provider cacheProvider,
      SubscriptionIndicatorsApi api, ConfigManager configManager,
      LoadingHandler loadingHandler, AppSession session, SchedulerFacade scheduler) {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message, so the failure shows at the injection point rather than later.
    return Preconditions.checkNotNull(instance.provideSubscriptionIndicatorsCache(cacheProvider, api, configManager, loadingHandler, session, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
