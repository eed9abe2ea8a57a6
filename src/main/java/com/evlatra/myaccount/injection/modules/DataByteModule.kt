/*
 * Wires the data-bytes feature into Dagger. A DataBytesApi is built over a DataBytesApiProvider
 * that gets the shared Retrofit, endpoint, session, config and string services. That API then
 * feeds a DataBytesDetailsCache, together with the service-details cache, session, logger, loading
 * handler and schedulers. The same cache singleton is also added to the multibound set of
 * RefreshableCache, so whatever consumes that set reaches it without knowing its concrete type.
 */
package com.evlatra.myaccount.injection.modules

import com.evlatra.myaccount.injection.providers.databytes.DataBytesApiProvider
import javax.inject.Singleton
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import retrofit2.Retrofit
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.common.utils.Logger
import rogers.platform.feature.databytes.api.cache.DataBytesDetailsCache
import rogers.platform.feature.databytes.api.cache.ServiceDetailsCache
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.api.cache.RefreshableCache
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.api.microservices.service.DataBytesApi
import rogers.platform.service.data.SessionFacade

@Module
class DataByteModule {

    /**
     * Contributes to the Set<RefreshableCache<*>> multibinding the very instance returned by
     * provideDataBytesDetailsCache, so the set and direct injectors share one object.
     */
    @IntoSet
    @Singleton
    @Provides
    fun intoDataBytesDetailsDetailsCache(cache: DataBytesDetailsCache): RefreshableCache<*> = cache

    /**
     * The provider is created inline rather than bound on its own, so replacing it means editing
     * this method.
     */
    @Singleton
    @Provides
    fun provideDataBytesApi(
        retrofit: Retrofit,
        microServiceApiEndpoint: MicroServiceApiEndpoint,
        sessionFacade: SessionFacade,
        configEasFacade: ConfigEasFacade,
        stringProvider: StringProvider
    ): DataBytesApi =
        DataBytesApi(
            DataBytesApiProvider(
                retrofit,
                microServiceApiEndpoint,
                sessionFacade,
                configEasFacade,
                stringProvider
            )
        )

    /**
     * Needs the DataBytesApi from provideDataBytesApi and a ServiceDetailsCache bound outside this
     * module; Dagger orders their creation, so no call order is kept here.
     */
    @Singleton
    @Provides
    fun provideDataBytesDetailsCache(
        dataBytesApi: DataBytesApi,
        serviceDetailsCache: ServiceDetailsCache,
        appSession: AppSession,
        logger: Logger,
        loadingHandler: LoadingHandler,
        schedulerFacade: SchedulerFacade
    ): DataBytesDetailsCache =
        DataBytesDetailsCache(
            dataBytesApi,
            serviceDetailsCache,
            appSession,
            logger,
            loadingHandler,
            schedulerFacade
        )
}
