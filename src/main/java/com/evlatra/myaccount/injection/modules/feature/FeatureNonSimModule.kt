/*
 * Supplies the accessories feature's API provider and analytics provider as singletons. It also
 * pulls in every binding of FeatureModule through includes, so installing this module installs
 * both.
 */
package com.evlatra.myaccount.injection.modules.feature

import com.evlatra.myaccount.injection.providers.analytic.AccessoriesAnalyticsProvider
import javax.inject.Singleton
import com.evlatra.myaccount.injection.providers.nonsim.AccessoriesApiProvider
import com.prilano.platform.nonsim.analytics.providers.AccessoriesAnalytics
import com.prilano.platform.nonsim.api.accessories.AccessoriesApi
import com.prilano.platform.nonsim.injection.modules.FeatureModule
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.Logger
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.data.SessionFacade

@Module(includes = [FeatureModule::class])
class FeatureNonSimModule {

    @Singleton
    @Provides
    fun provideAccessoriesApiProvider(
        microServiceApiEndpoint: MicroServiceApiEndpoint,
        appSession: AppSession,
        sessionFacade: SessionFacade,
        stringProvider: StringProvider,
        languageFacade: LanguageFacade,
        retrofit: Retrofit,
        logger: Logger,
        configEasFacade: ConfigEasFacade
    ): AccessoriesApi.Provider = AccessoriesApiProvider(
        microServiceApiEndpoint,
        appSession,
        sessionFacade,
        stringProvider,
        languageFacade,
        retrofit,
        logger,
        configEasFacade
    )

    @Singleton
    @Provides
    fun provideAccessoriesAnalyticsProvider(): AccessoriesAnalytics.Provider {
        return AccessoriesAnalyticsProvider()
    }
}
