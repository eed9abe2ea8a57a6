/*
 * Dagger module for the W feature: pulls in the API and cache bindings, then provides singletons
 * for the API matcher, the session wrapper and the feature facade that bundles them with UI,
 * scheduler, analytics and event bus services.
 */
package rogers.platform.feature.w.injection.modules

import dagger.Module
import javax.inject.Singleton
import dagger.Provides

import rogers.platform.analytics.Analytics
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.w.WSession
import rogers.platform.feature.w.api.WApiEndpoints
import rogers.platform.feature.w.api.WApiMatcher
import rogers.platform.feature.w.api.cache.WProfileCache
import rogers.platform.feature.w.api.w.ProjectWApi
import rogers.platform.feature.w.injection.WFeatureFacade

/**
 * CacheModule supplies the WProfileCache injected into the facade.
 */
@Module(
    includes = [
        WApiModule::class,
        CacheModule::class
    ])
class FeatureModule {

    @Singleton
    @Provides
    fun provideWApiMatcher(wApiEndpoints: WApiEndpoints): WApiMatcher
            = WApiMatcher(wApiEndpoints)

    /**
     * The facade shares the singleton cache and WSession with every other injector; argument order
     * must match the WFeatureFacade constructor.
     */
    @Singleton
    @Provides
    fun provideWFeauturefacade(
        wprofileCache: WProfileCache,
        projectWApi: ProjectWApi,
        wSession: WSession,
        stringProvider: StringProvider,
        languageFacade: LanguageFacade,
        themeProvider: ThemeProvider,
        schedulerFacade: SchedulerFacade,
        spannableFacade: SpannableFacade,
        analytics: Analytics,
        eventBus: EventBusFacade
    ): WFeatureFacade = WFeatureFacade(
        wprofileCache, projectWApi, wSession, stringProvider, languageFacade,
        themeProvider, schedulerFacade, spannableFacade, analytics, eventBus
        )

    /**
     * Needs a WSession.Provider binding in the graph; only the one WSession wraps it.
     */
    @Singleton
    @Provides
    fun provideWSession(provider: WSession.Provider): WSession
            = WSession(provider)
}
