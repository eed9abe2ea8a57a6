/*
 * Binds the device-details feature in three steps. provideDeviceDetailsProvider builds the
 * Retrofit-backed provider, provideDeviceDetailsApi wraps it in a DeviceDetailsApi, and
 * provideDeviceDetailsCache combines that API with the plan cache, logger, loading handler and
 * schedulers. The provider is its own binding under the DeviceDetailsApi.Provider type, so the API
 * depends only on that interface.
 */
package com.evlatra.myaccount.injection.modules

import com.evlatra.myaccount.injection.providers.usage.DeviceDetailsApiProvider
import javax.inject.Singleton
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import retrofit2.Retrofit
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.common.utils.Logger
import rogers.platform.feature.usage.api.cache.DeviceDetailsCache
import rogers.platform.feature.usage.api.cache.PlanCache
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.api.cache.RefreshableCache
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.api.microservices.service.DeviceDetailsApi
import rogers.platform.service.data.SessionFacade

@Module
class DeviceDetailsModule {

    /**
     * Adds the singleton cache to the RefreshableCache set as well, so the same instance is
     * reachable both directly and through the set.
     */
    @IntoSet
    @Singleton
    @Provides
    fun intoSetDeviceDetailsCache(cache: DeviceDetailsCache): RefreshableCache<*> = cache

    @Singleton
    @Provides
    fun provideDeviceDetailsApi(deviceDetailsApiProvider: DeviceDetailsApi.Provider): DeviceDetailsApi =
        DeviceDetailsApi(deviceDetailsApiProvider)

    /**
     * The parameter named accessoriesApi receives the DeviceDetailsApi singleton from
     * provideDeviceDetailsApi.
     */
    @Singleton
    @Provides
    fun provideDeviceDetailsCache(
        accessoriesApi: DeviceDetailsApi,
        planCache: PlanCache,
        logger: Logger,
        loadingHandler: LoadingHandler,
        schedulerFacade: SchedulerFacade
    ): DeviceDetailsCache =
        DeviceDetailsCache(accessoriesApi, planCache, logger, loadingHandler, schedulerFacade)

    /**
     * Binds DeviceDetailsApiProvider to the interface type that provideDeviceDetailsApi asks for;
     * removing it leaves that binding unsatisfied at compile time.
     */
    @Singleton
    @Provides
    fun provideDeviceDetailsProvider(
        retrofit: Retrofit,
        microServiceApiEndpoint: MicroServiceApiEndpoint,
        sessionFacade: SessionFacade,
        configEasFacade: ConfigEasFacade,
    ): DeviceDetailsApi.Provider =
        DeviceDetailsApiProvider(retrofit, microServiceApiEndpoint, sessionFacade, configEasFacade)
}
