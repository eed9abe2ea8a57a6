/*
 * Builds the fragment-level OverageDetailsInteractor from a usage details cache, the app session
 * and the plan API. The providers are stored at construction and read only when get runs, so each
 * interactor gets whatever they return at that moment. Whether interactors share one cache or
 * session is set by the provider scoping, not by this factory.
 */
package rogers.platform.feature.usage.ui.overage.overage;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.feature.usage.api.cache.UsageDetailsCache;
import rogers.platform.service.AppSession;
import rogers.platform.service.api.plan.PlanApi;

public final class OverageDetailsInteractor_Factory implements Factory<OverageDetailsInteractor> {
  public final Provider<UsageDetailsCache> usageDetailsCache;

  public final Provider<AppSession> appSession;

  public final Provider<PlanApi> planApi;

  @Override
  public OverageDetailsInteractor get() {
    // Passing the stored providers rather than values keeps every read inside provideInstance.
    return provideInstance(usageDetailsCache, appSession, planApi);
  }

  public OverageDetailsInteractor_Factory(Provider<UsageDetailsCache> usageDetailsCache,
      Provider<AppSession> appSession, Provider<PlanApi> planApi) {

    this.usageDetailsCache = usageDetailsCache;
    this.appSession = appSession;
    this.planApi = planApi;
  }

  public static OverageDetailsInteractor_Factory create(
      Provider<UsageDetailsCache> usageDetailsCache, Provider<AppSession> appSession,
      Provider<PlanApi> planApi) {

    return new OverageDetailsInteractor_Factory(usageDetailsCache, appSession, planApi);
  }

  public static OverageDetailsInteractor provideInstance(
      Provider<UsageDetailsCache> usageDetailsCache, Provider<AppSession> appSession,
      Provider<PlanApi> planApi) {

    // Arguments are read left to right: cache, session, then plan API. A provider that throws
    // stops construction before the later providers are read.
    return new OverageDetailsInteractor(usageDetailsCache.get(), appSession.get(), planApi.get());
  }
}
