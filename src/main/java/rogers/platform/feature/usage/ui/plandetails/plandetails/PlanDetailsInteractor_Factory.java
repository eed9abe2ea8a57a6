/*
 * Creates the inner plan-details interactor from four Dagger providers: the plan cache, the
 * current top-up cache, the app session and the scheduler facade. create stores the providers in a
 * new factory, and get forwards them to the static provideInstance. provideInstance resolves each
 * provider and passes the values to the PlanDetailsInteractor constructor. Every get builds a new
 * interactor, while whether the caches and session are shared depends on how their providers are
 * scoped.
 */
package rogers.platform.feature.usage.ui.plandetails.plandetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.feature.topup.api.cache.CurrentTopUpCache;
import rogers.platform.feature.usage.api.cache.PlanCache;
import rogers.platform.service.AppSession;

public final class PlanDetailsInteractor_Factory implements Factory<PlanDetailsInteractor> {
  public final Provider<PlanCache> planCacheProvider;

  public final Provider<CurrentTopUpCache> currentTopUpCacheProvider;

  public final Provider<AppSession> appSessionProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  /**
   * Only stores the providers, so building the factory resolves nothing; caches and session are
   * first requested when get runs.
   */
  public PlanDetailsInteractor_Factory(Provider<PlanCache> planCacheProvider,
      Provider<CurrentTopUpCache> currentTopUpCacheProvider,
      Provider<AppSession> appSessionProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    this.planCacheProvider = planCacheProvider;
    this.currentTopUpCacheProvider = currentTopUpCacheProvider;
    this.appSessionProvider = appSessionProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
  }

  @Override
  public PlanDetailsInteractor get() {
    return provideInstance(planCacheProvider, currentTopUpCacheProvider, appSessionProvider, schedulerFacadeProvider);
  }

  public static PlanDetailsInteractor provideInstance(Provider<PlanCache> planCacheProvider,
      Provider<CurrentTopUpCache> currentTopUpCacheProvider,
      Provider<AppSession> appSessionProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    // Each provider's get runs left to right on every call, so a provider that throws stops
    // construction before the later ones are resolved.
    return new PlanDetailsInteractor(planCacheProvider.get(), currentTopUpCacheProvider.get(), appSessionProvider.get(), schedulerFacadeProvider.get());
  }

  public static PlanDetailsInteractor_Factory create(Provider<PlanCache> planCacheProvider,
      Provider<CurrentTopUpCache> currentTopUpCacheProvider,
      Provider<AppSession> appSessionProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    return new PlanDetailsInteractor_Factory(planCacheProvider, currentTopUpCacheProvider, appSessionProvider, schedulerFacadeProvider);
  }
}
