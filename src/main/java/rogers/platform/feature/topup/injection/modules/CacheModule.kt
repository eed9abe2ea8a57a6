/*
 * Builds the three top-up caches as singletons and adds each one to a Set<RefreshableCache<*>>
 * multibinding. Each IntoSet method returns the cache it receives, so the set holds the same
 * instances that are injected directly.
 */
package rogers.platform.feature.topup.injection.modules

import dagger.Module
import javax.inject.Singleton
import dagger.Provides
import dagger.multibindings.IntoSet
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.feature.topup.TopUpSession
import rogers.platform.feature.topup.api.cache.AvailableTopUpCache
import rogers.platform.feature.topup.api.cache.CurrentTopUpCache
import rogers.platform.feature.topup.api.cache.PlanDetailsCache
import rogers.platform.feature.topup.api.topup.TopUpApi
import rogers.platform.service.api.cache.RefreshableCache

@Module
class CacheModule {

    /**
     * Argument order differs from the parameter list: the cache provider is passed third, before
     * the loading handler and the scheduler.
     */
    @Singleton
    @Provides
    fun provideAvailableTopUpCache(
        topUpSession: TopUpSession,
        topUpApi: TopUpApi,
        loadingHandler: LoadingHandler,
        schedulerFacade: SchedulerFacade,
        availableTopUpCacheProvider: AvailableTopUpCache.Provider
    ) = AvailableTopUpCache(topUpSession, topUpApi, availableTopUpCacheProvider, loadingHandler, schedulerFacade)

    /**
     * Widening to RefreshableCache<*> lets caches with different type arguments share one set.
     */
    @Singleton
    @Provides
    @IntoSet
    fun intoSetAvailableTopUpCache(cache: AvailableTopUpCache): RefreshableCache<*> = cache

    /**
     * Built the same way as AvailableTopUpCache, with its own Provider passed third.
     */
    @Singleton
    @Provides
    fun provideCurrentTopUpCache(
        topUpSession: TopUpSession,
        topUpApi: TopUpApi,
        loadingHandler: LoadingHandler,
        schedulerFacade: SchedulerFacade,
        currentTopUpCacheProvider: CurrentTopUpCache.Provider
    ) = CurrentTopUpCache(topUpSession, topUpApi, currentTopUpCacheProvider, loadingHandler, schedulerFacade)

    @Singleton
    @Provides
    @IntoSet
    fun intoSetCurrentTopUpCache(cache: CurrentTopUpCache): RefreshableCache<*> = cache

    /**
     * Unlike the other two caches, this one receives no session or API, only its provider, loading
     * handler and scheduler.
     */
    @Singleton
    @Provides
    fun providePlanDetailsCache(
        provider: PlanDetailsCache.Provider,
        loadingHandler: LoadingHandler,
        schedulerFacade: SchedulerFacade
    ) = PlanDetailsCache(provider, loadingHandler, schedulerFacade)

    @Singleton
    @Provides
    @IntoSet
    fun intoSetPlanDetailsCache(cache: PlanDetailsCache): RefreshableCache<*> = cache

}
