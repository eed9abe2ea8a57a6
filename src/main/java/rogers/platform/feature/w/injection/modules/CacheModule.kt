/*
 * Dagger bindings for the W profile cache: one singleton WProfileCache is built from the session,
 * API, loading handler and schedulers, and the same instance is added to the set of
 * RefreshableCache.
 */
package rogers.platform.feature.w.injection.modules

import dagger.Module
import javax.inject.Singleton
import dagger.Provides
import dagger.multibindings.IntoSet

import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.feature.w.WSession
import rogers.platform.feature.w.api.cache.WProfileCache
import rogers.platform.feature.w.api.w.ProjectWApi
import rogers.platform.service.api.cache.RefreshableCache

@Module
class CacheModule {

    // REgisters the wProfileCache cache in the caches multibinding.
    @Singleton
    @Provides
    @IntoSet
    fun intoSetWProfileCache(cache: WProfileCache): RefreshableCache<*> = cache

    /**
     * The set entry above receives this instance, so the set holds the same object the feature
     * facade gets.
     */
    @Singleton
    @Provides
    fun provideWProfileCache(
        wSession: WSession,
        projectWApi: ProjectWApi,
        loadingHandler: LoadingHandler,
        schedulerFacade: SchedulerFacade
    ) = WProfileCache(wSession, projectWApi , loadingHandler, schedulerFacade)
}
