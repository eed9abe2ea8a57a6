/*
 * Supplies DeviceDetailsUseCase instances to Dagger from four providers held in fields. get
 * forwards the stored providers to the static provideInstance, which pulls one value from each and
 * calls the constructor; create is a static shorthand for the constructor. Each get call builds a
 * new use case, so any sharing of PlanApi, DeviceDetailsApi, AppSession or Logger depends on the
 * providers passed in.
 */
package rogers.platform.service.api.plan.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.utils.Logger;
import rogers.platform.service.AppSession;
import rogers.platform.service.api.microservices.service.DeviceDetailsApi;
import rogers.platform.service.api.plan.PlanApi;

public final class DeviceDetailsUseCase_Factory implements Factory<DeviceDetailsUseCase> {
    public final Provider<AppSession> appSessionProvider;
    public final Provider<DeviceDetailsApi> deviceDetailsApiProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<PlanApi> planApiProvider;

    /**
     * Parameter order differs from field order; create and provideInstance use this same order:
     * plan API, device-details API, session, logger.
     */
    public DeviceDetailsUseCase_Factory(Provider<PlanApi> planApiProvider, Provider<DeviceDetailsApi> deviceDetailsApiProvider, Provider<AppSession> appSessionProvider, Provider<Logger> loggerProvider) {
        this.planApiProvider = planApiProvider;
        this.deviceDetailsApiProvider = deviceDetailsApiProvider;
        this.appSessionProvider = appSessionProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public DeviceDetailsUseCase get() {
        return provideInstance(this.planApiProvider, this.deviceDetailsApiProvider, this.appSessionProvider, this.loggerProvider);
    }

    public static DeviceDetailsUseCase_Factory create(Provider<PlanApi> provider, Provider<DeviceDetailsApi> provider2, Provider<AppSession> provider3, Provider<Logger> provider4) {
        return new DeviceDetailsUseCase_Factory(provider, provider2, provider3, provider4);
    }

    public static DeviceDetailsUseCase provideInstance(Provider<PlanApi> provider, Provider<DeviceDetailsApi> provider2, Provider<AppSession> provider3, Provider<Logger> provider4) {
        // Java evaluates the provider.get() calls left to right, so an exception from any provider
        // propagates before the constructor runs.
        return new DeviceDetailsUseCase(provider.get(), provider2.get(), provider3.get(), provider4.get());
    }
}
