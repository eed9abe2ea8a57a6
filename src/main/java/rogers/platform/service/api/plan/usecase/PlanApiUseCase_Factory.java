/*
 * Builds PlanApiUseCase instances for Dagger from a PlanApi provider and an AppSession provider.
 * get delegates to provideInstance, which takes one value from each provider per call, so every
 * get yields a new use case.
 */
package rogers.platform.service.api.plan.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.service.AppSession;
import rogers.platform.service.api.plan.PlanApi;

public final class PlanApiUseCase_Factory implements Factory<PlanApiUseCase> {
    public final Provider<AppSession> appSessionProvider;
    public final Provider<PlanApi> planApiProvider;

    public PlanApiUseCase_Factory(Provider<PlanApi> planApiProvider, Provider<AppSession> appSessionProvider) {
        this.planApiProvider = planApiProvider;
        this.appSessionProvider = appSessionProvider;
    }

    @Override
    public PlanApiUseCase get() {
        return provideInstance(this.planApiProvider, this.appSessionProvider);
    }

    public static PlanApiUseCase_Factory create(Provider<PlanApi> provider, Provider<AppSession> provider2) {
        return new PlanApiUseCase_Factory(provider, provider2);
    }

    public static PlanApiUseCase provideInstance(Provider<PlanApi> provider, Provider<AppSession> provider2) {
        // Arguments keep the order plan API then session, matching the factory constructor and
        // create.
        return new PlanApiUseCase(provider.get(), provider2.get());
    }
}
