/*
 * Wires the shop feature. TopUpApi plus an AvailableTopUpCache.Provider make one TopUpsRepository,
 * which backs TopUpsUseCase. That use case in turn backs TopUpsService, together with the session,
 * string and language facades. The add-ons service and the shop delegates are built separately,
 * from the session, config, plan cache, features manager and FiveGHIService.
 */
package com.evlatra.myaccount.injection.modules.feature

import com.evlatra.myaccount.injection.providers.ShopAnalyticsProvider
import javax.inject.Singleton
import com.evlatra.myaccount.ui.main.shop.injection.modules.ShopDelegatesImpl
import com.prilano.platform.feature.fiveghi.viewModels.FiveGHIService

import dagger.Module
import dagger.Provides

import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.shop.analytics.providers.ShopAnalytics
import rogers.platform.feature.shop.delegates.ShopDelegates
import rogers.platform.feature.shop.models.AddOnsService
import rogers.platform.feature.shop.models.AddOnsServiceImpl
import rogers.platform.feature.shop.models.TopUpsService
import rogers.platform.feature.shop.models.TopUpsServiceImpl
import rogers.platform.feature.shop.models.repository.TopUpsRepository
import rogers.platform.feature.shop.models.repository.TopUpsRepositoryImpl
import rogers.platform.feature.shop.viewmodels.usecase.ActiveAddonsUseCase
import rogers.platform.feature.shop.viewmodels.usecase.TopUpsUseCase
import rogers.platform.feature.topup.api.cache.AvailableTopUpCache
import rogers.platform.feature.topup.api.topup.TopUpApi
import rogers.platform.feature.usage.api.cache.PlanCache
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.akamai.manager.features.FeaturesManager

@Module
internal class FeatureShopModule {

    @Singleton
    @Provides
    fun provideShopAnalyticsProvider(): ShopAnalytics.Provider =
        ShopAnalyticsProvider()

    /**
     * AddOnsServiceImpl takes ActiveAddonsUseCase, the same type that PPCDelegateImpl depends on
     * in the PPC module.
     */
    @Singleton
    @Provides
    fun providesAddOnsService(appSession: AppSession, activeAddonsUseCase: ActiveAddonsUseCase): AddOnsService =
        AddOnsServiceImpl(appSession, activeAddonsUseCase)

    /**
     * Unlike the other providers, this one takes AppSession as nullable, so ShopDelegatesImpl
     * receives an AppSession? and must handle null at compile time.
     */
    @Singleton
    @Provides
    fun providesShopDelegates(
        configManager: ConfigManager,
        planCache: PlanCache,
        appSession: AppSession?,
        featuresManager: FeaturesManager,
        fiveGHIService: FiveGHIService,
    ): ShopDelegates = ShopDelegatesImpl(configManager, planCache, appSession, featuresManager, fiveGHIService)

    @Singleton
    @Provides
    fun providesTopUpsService(
        topUpsUseCase: TopUpsUseCase,
        appSession: AppSession,
        stringProvider: StringProvider,
        languageFacade: LanguageFacade
    ): TopUpsService =
        TopUpsServiceImpl(topUpsUseCase, appSession, stringProvider, languageFacade)

    /**
     * The repository is given the cache's Provider rather than a cache instance.
     */
    @Singleton
    @Provides
    fun topUpsRepository(topUpApi: TopUpApi, availableTopUpCacheProvider: AvailableTopUpCache.Provider): TopUpsRepository =
        TopUpsRepositoryImpl(topUpApi, availableTopUpCacheProvider)

    @Singleton
    @Provides
    fun topUpsUseCase(topUpsRepository: TopUpsRepository): TopUpsUseCase =
        TopUpsUseCase(topUpsRepository)

}
