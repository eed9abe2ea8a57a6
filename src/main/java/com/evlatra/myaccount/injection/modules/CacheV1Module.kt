/*
 * Provides the dashboard CurrentSubsidyCache as a singleton and also adds that same instance to
 * the RefreshableCache set that CacheModule passes to AppCacheControl.
 */
package com.evlatra.myaccount.injection.modules

import dagger.Module
import javax.inject.Singleton
import dagger.Provides
import dagger.multibindings.IntoSet

import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.service.AppSession
import rogers.platform.service.api.cache.RefreshableCache
import rogers.platform.service.api.cache.v1.dashboard.CurrentSubsidyCache
import rogers.platform.service.api.v1.dashboard.DashboardApi

@Module
class CacheV1Module {

    /**
     * Receives the scoped cache from the provider below, so the set holds the very object that
     * other classes inject.
     */
    @Singleton
    @Provides
    @IntoSet
    fun intoSetCurrentSubsidyCache(
        cache: CurrentSubsidyCache
    ): RefreshableCache<*> = cache

    /**
     * This is the dashboard CurrentSubsidyCache, built from the session, DashboardApi, loading
     * handler and scheduler. It is a different class from the usage-feature CurrentSubsidyCache
     * that CacheV2Module binds under the same simple name.
     */
    @Singleton
    @Provides
    fun provideCurrentSubsidyCache(
        appSession: AppSession,
        dashboardApi: DashboardApi,
        loadingHandler: LoadingHandler,
        schedulerFacade: SchedulerFacade
    ): CurrentSubsidyCache =
        CurrentSubsidyCache(
            appSession,
            dashboardApi,
            loadingHandler,
            schedulerFacade
        )

}
