/*
 * Builds FinancingDetailsInteractor instances for Dagger from a device-details cache and a plan
 * cache, each supplied by a provider. The providers are stored at construction and read only when
 * get is called, so the caches are resolved lazily, once for each interactor created.
 */
package rogers.platform.feature.usage.ui.phone.financingdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.feature.usage.api.cache.DeviceDetailsCache;
import rogers.platform.feature.usage.api.cache.PlanCache;

public final class FinancingDetailsInteractor_Factory implements Factory<FinancingDetailsInteractor> {
    public final Provider<DeviceDetailsCache> deviceDetailsCacheProvider;
    public final Provider<PlanCache> planCacheProvider;

    public FinancingDetailsInteractor_Factory(Provider<DeviceDetailsCache> deviceDetailsCacheProvider, Provider<PlanCache> planCacheProvider) {
        this.deviceDetailsCacheProvider = deviceDetailsCacheProvider;
        this.planCacheProvider = planCacheProvider;
    }

    @Override
    public FinancingDetailsInteractor get() {
        // Nothing is cached here, so every get returns a new interactor.
        return provideInstance(this.deviceDetailsCacheProvider, this.planCacheProvider);
    }

    public static FinancingDetailsInteractor_Factory create(Provider<DeviceDetailsCache> deviceDetailsCacheProvider, Provider<PlanCache> planCacheProvider) {
        return new FinancingDetailsInteractor_Factory(deviceDetailsCacheProvider, planCacheProvider);
    }

    /**
     * The device-details cache goes first and the plan cache second, matching the interactor
     * constructor's argument order.
     */
    public static FinancingDetailsInteractor provideInstance(Provider<DeviceDetailsCache> deviceDetailsCacheProvider, Provider<PlanCache> planCacheProvider) {
        return new FinancingDetailsInteractor(deviceDetailsCacheProvider.get(), planCacheProvider.get());
    }
}
