/*
 * Wires the plan-related and multi-line caches together with the plan API. Most caches here are
 * built the same way: a cache-specific Provider binding, an API (PlanApi or the PpcApi bound in
 * PpcModule), a LoadingHandler and a SchedulerFacade. PlanApi itself wraps a provider built on the
 * default Retrofit, endpoints read from resources, the session, the event bus and the config
 * facade. DeviceProtectionCache reaches PlanCache through its provider, so requesting it first
 * builds PlanCache, PlanApi and the Retrofit chain. DeviceProtectionCache is also contributed to a
 * set of refreshable caches.
 */
package com.evlatra.myaccount.injection.modules

import android.app.Application
import javax.inject.Singleton

import androidx.compose.runtime.internal.StabilityInferred

import com.evlatra.myaccount.injection.providers.ppc.MultilinePlanCacheProvider
import com.evlatra.myaccount.injection.providers.ppc.MultilinePpcEligibilityCacheProvider
import com.evlatra.myaccount.injection.providers.ppc.MultilineRecommendedPlanCacheProvider
import com.evlatra.myaccount.injection.providers.ppc.SubmitMultilineOrderProvider
import com.evlatra.myaccount.injection.providers.usage.PlanCacheProvider

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import retrofit2.Retrofit

import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.usage.api.cache.DeviceProtectionCache
import rogers.platform.feature.usage.api.cache.DeviceProtectionCacheProvider
import rogers.platform.feature.usage.api.cache.MultilinePlanCache
import rogers.platform.feature.usage.api.cache.MultilinePpcEligibilityCache
import rogers.platform.feature.usage.api.cache.MultilineRecommendedPlanCache
import rogers.platform.feature.usage.api.cache.PlanCache
import rogers.platform.feature.usage.api.cache.SubmitMultilineOrder
import rogers.platform.service.AppSession
import rogers.platform.service.api.microservices.service.DeviceDetailsApi
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.api.cache.RefreshableCache
import rogers.platform.service.api.plan.PlanApi
import rogers.platform.service.api.plan.PlanApiEndpoints
import rogers.platform.service.api.plan.PlanApiProvider
import rogers.platform.service.api.ppc.PpcApi
import rogers.platform.service.data.SessionFacade

@Module
class PlanModule {

    @Singleton
    @Provides
    @IntoSet
    fun intoSetDeviceProtectionCache(cache: DeviceProtectionCache): RefreshableCache<*> = cache

    /**
     * The arguments are passed by position, so they must follow the constructor's parameter order.
     */
    @Singleton
    @Provides
    fun provideDeviceProtectionCache(
        deviceProtectionCacheProvider: DeviceProtectionCache.Provider,
        planApi: PlanApi,
        loadingHandler: LoadingHandler,
        schedulerFacade: SchedulerFacade
    ): DeviceProtectionCache = DeviceProtectionCache(
        deviceProtectionCacheProvider,
        planApi,
        loadingHandler,
        schedulerFacade
    )

    /**
     * The only input is PlanCache, which ties device protection data to the plan cache's
     * singleton.
     */
    @Singleton
    @Provides
    fun provideDeviceProtectionCacheProvider(planCache: PlanCache): DeviceProtectionCache.Provider =
        DeviceProtectionCacheProvider(planCache)

    @Singleton
    @Provides
    fun providePlanApi(planApiProvider: PlanApi.Provider): PlanApi = PlanApi(planApiProvider)

    /**
     * Endpoint paths are read from the application's resources.
     */
    @Singleton
    @Provides
    fun providePlanApiEndpoints(application: Application): PlanApiEndpoints =
        PlanApiEndpoints(application.resources)

    /**
     * This receives the unqualified Retrofit, so plan calls go through the default client with its
     * pinning, interceptors and token authenticator.
     */
    @Singleton
    @Provides
    fun providePlanApiProvider(
        retrofit: Retrofit,
        apiEndpoints: PlanApiEndpoints,
        sessionFacade: SessionFacade,
        eventBus: EventBusFacade,
        configEasFacade: ConfigEasFacade
    ): PlanApi.Provider = PlanApiProvider(retrofit, apiEndpoints, sessionFacade, eventBus, configEasFacade)

    @Singleton
    @Provides
    fun providePlanCache(
        planCacheProvider: PlanCache.Provider,
        planApi: PlanApi,
        loadingHandler: LoadingHandler,
        schedulerFacade: SchedulerFacade
    ): PlanCache = PlanCache(planCacheProvider, planApi, loadingHandler, schedulerFacade)

    /**
     * Unlike the multi-line providers below, which take no arguments, this one is built from
     * AppSession.
     */
    @Singleton
    @Provides
    fun providePlanCacheProvider(appSession: AppSession): PlanCache.Provider = PlanCacheProvider(appSession)

    /**
     * The return type is inferred, so the binding key is SubmitMultilineOrder. Changing what this
     * expression returns would change the key that injection sites must request.
     */
    @Singleton
    @Provides
    fun provideSubmitMultilineOrder(
        provider: SubmitMultilineOrder.Provider,
        ppcApi: PpcApi
    ) = SubmitMultilineOrder(
        provider = provider,
        ppcApi = ppcApi
    )

    @Singleton
    @Provides
    fun provideSubmitMultilineOrderProvider(): SubmitMultilineOrder.Provider =
        SubmitMultilineOrderProvider()

    /**
     * The constructor takes the device details API third, between the plan API and the loading
     * handler, which differs from the order of this parameter list.
     */
    @Singleton
    @Provides
    fun provideMultiCtnPlanCache(
        multiCtnPlanCacheProvider: MultilinePlanCache.Provider,
        planApi: PlanApi,
        loadingHandler: LoadingHandler,
        schedulerFacade: SchedulerFacade,
        deviceDetailsApi: DeviceDetailsApi
    ): MultilinePlanCache =
        MultilinePlanCache(multiCtnPlanCacheProvider, planApi, deviceDetailsApi, loadingHandler, schedulerFacade)

    /**
     * This provider is built with no arguments, as are the multi-line eligibility,
     * recommended-plan and order-submission providers.
     */
    @Singleton
    @Provides
    fun provideMultiCtnPlanCacheProvider(): MultilinePlanCache.Provider = MultilinePlanCacheProvider()

    @Singleton
    @Provides
    fun provideMultilinePpcEligibilityCache(
        multilinePpcEligibilityCacheProvider: MultilinePpcEligibilityCache.Provider,
        ppcApi: PpcApi,
        loadingHandler: LoadingHandler,
        schedulerFacade: SchedulerFacade
    ): MultilinePpcEligibilityCache =
        MultilinePpcEligibilityCache(multilinePpcEligibilityCacheProvider, ppcApi, loadingHandler, schedulerFacade)

    @Singleton
    @Provides
    fun provideMultilinePpcEligibilityCacheProvider(): MultilinePpcEligibilityCache.Provider =
        MultilinePpcEligibilityCacheProvider()

    /**
     * The plan API is asked for by the graph but the cache itself takes only the PPC API.
     */
    @Singleton
    @Provides
    fun provideMultilineRecommendedPlanCache(
        multilineRecommendedPlanCacheProvider: MultilineRecommendedPlanCache.Provider,
        ppcApi: PpcApi,
        loadingHandler: LoadingHandler,
        schedulerFacade: SchedulerFacade,
        planApi: PlanApi
    ): MultilineRecommendedPlanCache =
        MultilineRecommendedPlanCache(multilineRecommendedPlanCacheProvider, ppcApi, loadingHandler, schedulerFacade)

    @Singleton
    @Provides
    fun provideMultilineRecommendedPlanCacheProvider(): MultilineRecommendedPlanCache.Provider =
        MultilineRecommendedPlanCacheProvider()
}
