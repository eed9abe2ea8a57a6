/*
 * Builds an ActivatedUserSummaryCache by resolving four dependencies and handing them to
 * CacheV2Module.provideActivatedUserSummaryCache. The constructor or create() only stores the
 * module and the Providers. get() forwards to provideInstance, which calls get() on each Provider
 * in argument order (session, API, loading handler, scheduler) and passes the values to the static
 * provide method. That last step turns a null result into a NullPointerException, so the module
 * method must never return null. The factory keeps no instance, so every get() asks the module
 * again.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.service.AppSession;
import rogers.platform.service.api.cache.v2.britebill.ActivatedUserSummaryCache;
import rogers.platform.service.api.v2.britebill.BritebillApi;

public final class CacheV2Module_ProvideActivatedUserSummaryCacheFactory implements Factory<ActivatedUserSummaryCache> {
  /**
   * Module whose method does the actual construction; it is not null-checked here, so a null
   * module fails only when get() runs.
   */
  public final CacheV2Module module;

  /**
   * Dependencies are held as Providers rather than values, so nothing is resolved until get() is
   * called.
   */
  public final Provider<AppSession> session;

  public final Provider<BritebillApi> api;

  public final Provider<LoadingHandler> loadingHandler;

  public final Provider<SchedulerFacade> schedulerFacade;

  public CacheV2Module_ProvideActivatedUserSummaryCacheFactory(CacheV2Module module,
      Provider<AppSession> session, Provider<BritebillApi> api,
      Provider<LoadingHandler> loadingHandler, Provider<SchedulerFacade> schedulerFacade) {
    this.module = module;
    this.session = session;
    this.api = api;
    this.loadingHandler = loadingHandler;
    this.schedulerFacade = schedulerFacade;
  }

  @Override
  public ActivatedUserSummaryCache get() {
    return provideInstance(module, session, api, loadingHandler, schedulerFacade);
  }

  public static CacheV2Module_ProvideActivatedUserSummaryCacheFactory create(CacheV2Module module,
      Provider<AppSession> session, Provider<BritebillApi> api,
      Provider<LoadingHandler> loadingHandler, Provider<SchedulerFacade> schedulerFacade) {
    return new CacheV2Module_ProvideActivatedUserSummaryCacheFactory(module, session, api, loadingHandler, schedulerFacade);
  }

  public static ActivatedUserSummaryCache provideInstance(CacheV2Module module,
      Provider<AppSession> session, Provider<BritebillApi> api,
      Provider<LoadingHandler> loadingHandler, Provider<SchedulerFacade> schedulerFacade) {
    return provideActivatedUserSummaryCache(module, session.get(), api.get(), loadingHandler.get(), schedulerFacade.get());
  }

  public static ActivatedUserSummaryCache provideActivatedUserSummaryCache(CacheV2Module instance,
      AppSession session, BritebillApi api, LoadingHandler loadingHandler,
      SchedulerFacade schedulerFacade) {
    return Preconditions.checkNotNull(instance.provideActivatedUserSummaryCache(session, api, loadingHandler, schedulerFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
