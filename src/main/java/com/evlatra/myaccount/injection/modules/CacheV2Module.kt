/*
 * Provides three caches as singletons: the billing ActivatedUserSummaryCache and the usage-feature
 * CurrentSubsidyCache and PostPaidDetailsCache. Each of them is added to the shared
 * RefreshableCache set. The @IntoSet methods only forward the instance built by the matching
 * provide method. As a result each cache exists once, can be injected by its own type, and is
 * refreshed through AppCacheControl.
 */
package com.evlatra.myaccount.injection.modules

import dagger.Module
import javax.inject.Singleton
import dagger.Provides
import dagger.multibindings.IntoSet

import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.feature.usage.api.cache.PostPaidDetailsCache
import rogers.platform.service.AppSession
import rogers.platform.service.api.cache.RefreshableCache
import rogers.platform.service.api.cache.v2.britebill.ActivatedUserSummaryCache
import rogers.platform.service.api.v2.britebill.BritebillApi

@Module
class CacheV2Module {

    @Singleton
    @Provides
    @IntoSet
    fun intoSetActivatedUserSummaryCache(
        cache: ActivatedUserSummaryCache
    ): RefreshableCache<*> = cache

    /**
     * The fully qualified usage-feature type is required because CacheV1Module binds a different
     * class that is also named CurrentSubsidyCache. Both classes end up in the same set as
     * separate entries.
     */
    @Singleton
    @Provides
    @IntoSet
    fun intoSetCurrentSubsidyCache(
        cache: rogers.platform.feature.usage.api.cache.CurrentSubsidyCache
    ): RefreshableCache<*> = cache

    @Singleton
    @Provides
    @IntoSet
    fun intoSetPostPaidDetailsCache(
        cache: PostPaidDetailsCache
    ): RefreshableCache<*> = cache

    /**
     * Unlike the two usage caches, this cache calls BritebillApi directly with the session instead
     * of going through a Provider.
     */
    @Singleton
    @Provides
    fun provideActivatedUserSummaryCache(
        appSession: AppSession,
        britebillApi: BritebillApi,
        loadingHandler: LoadingHandler,
        schedulerFacade: SchedulerFacade
    ): ActivatedUserSummaryCache =
        ActivatedUserSummaryCache(
            appSession,
            britebillApi,
            loadingHandler,
            schedulerFacade
        )

    /**
     * The Provider binding must come from another module in the graph. The cache reads its data
     * through that Provider and takes the loading handler and scheduler as well.
     */
    @Singleton
    @Provides
    fun provideCurrentSubsidyCache(
        provider: rogers.platform.feature.usage.api.cache.CurrentSubsidyCache.Provider,
        loadingHandler: LoadingHandler,
        schedulerFacade: SchedulerFacade
    ): rogers.platform.feature.usage.api.cache.CurrentSubsidyCache =
        rogers.platform.feature.usage.api.cache.CurrentSubsidyCache(
            provider,
            loadingHandler,
            schedulerFacade
        )

    /**
     * Built the same way as the usage CurrentSubsidyCache: a Provider for data, plus the loading
     * handler and scheduler.
     */
    @Singleton
    @Provides
    fun providePostPaidDetailsCache(
        provider: PostPaidDetailsCache.Provider,
        loadingHandler: LoadingHandler,
        schedulerFacade: SchedulerFacade
    ): PostPaidDetailsCache =
        PostPaidDetailsCache(
            provider,
            loadingHandler,
            schedulerFacade
        )

}
