/*
 * Builds the PPC API the same way PlanModule builds the plan API: endpoints read from resources
 * and a provider on the default Retrofit, wrapped by PpcApi. The same PpcApi singleton feeds the
 * recommended-plan cache here and the multi-line caches in PlanModule. The module also provides
 * the terms-and-conditions content provider. The recommended-plan cache follows the usual pattern
 * of a Provider binding, the API, a loading handler and a scheduler.
 */
package com.evlatra.myaccount.injection.modules

import android.app.Application
import javax.inject.Singleton

import androidx.compose.runtime.internal.StabilityInferred

import com.evlatra.myaccount.R
import com.evlatra.myaccount.injection.providers.ppc.AppContentfulProvider
import com.evlatra.myaccount.injection.providers.usage.RecommendedPlanCacheProvider

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import rogers.platform.common.contentful.ContentfulProvider
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.usage.api.cache.RecommendedPlanCache
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.AkamaiPathsProvider
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.api.ppc.PpcApi
import rogers.platform.service.api.ppc.PpcApiEndpoints
import rogers.platform.service.api.ppc.PpcApiProvider
import rogers.platform.service.data.SessionFacade

@Module
class PpcModule {

    @Singleton
    @Provides
    fun providePpcApi(ppcApiProvider: PpcApi.Provider): PpcApi = PpcApi(ppcApiProvider)

    @Singleton
    @Provides
    fun providePpcApiEndpoints(application: Application): PpcApiEndpoints =
        PpcApiEndpoints(application.resources)

    /**
     * The provider receives the same unqualified Retrofit as the plan API provider, so both APIs
     * share one client and base URL.
     */
    @Singleton
    @Provides
    fun providePpcApiProvider(
        retrofit: Retrofit,
        apiEndpoints: PpcApiEndpoints,
        sessionFacade: SessionFacade,
        eventBus: EventBusFacade,
        configEasFacade: ConfigEasFacade
    ): PpcApi.Provider = PpcApiProvider(retrofit, apiEndpoints, sessionFacade, eventBus, configEasFacade)

    /**
     * The string resource is read once, when this singleton is first created, and is not re-read
     * afterwards. The paths provider is declared nullable, so this binding also accepts a binding
     * that supplies null, and it is passed on unchanged.
     */
    @Singleton
    @Provides
    fun providePpcTermsAndConditionsProvider(
        stringProvider: StringProvider,
        akamaiPathsProvider: AkamaiPathsProvider?
    ): ContentfulProvider =
        AppContentfulProvider(stringProvider.getString(R.string.tnc_contentful_values), akamaiPathsProvider)

    @Singleton
    @Provides
    fun provideRecommendedPlanCache(
        recommendedPlanCacheProvider: RecommendedPlanCache.Provider,
        ppcApi: PpcApi,
        loadingHandler: LoadingHandler,
        schedulerFacade: SchedulerFacade
    ): RecommendedPlanCache = RecommendedPlanCache(recommendedPlanCacheProvider, ppcApi, loadingHandler, schedulerFacade)

    /**
     * Like PlanCacheProvider, this is built from AppSession.
     */
    @Singleton
    @Provides
    fun provideRecommendedPlanCacheProvider(appSession: AppSession): RecommendedPlanCache.Provider =
        RecommendedPlanCacheProvider(appSession)
}
