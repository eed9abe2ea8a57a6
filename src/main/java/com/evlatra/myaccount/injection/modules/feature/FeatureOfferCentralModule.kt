/*
 * Binds the offer-central feature. Retrofit yields WirelessOffersApi, which
 * WirelessOffersRepositoryImpl wraps along with Retrofit itself. WirelessOfferServiceImpl then
 * combines that repository with a delegate and LanguageFacade, while AppSession drives
 * OfferCentralDelegateImpl. Every binding here is a singleton.
 */
package com.evlatra.myaccount.injection.modules.feature

import com.evlatra.myaccount.injection.providers.analytic.OfferCentralAnalyticsProvider
import javax.inject.Singleton
import com.evlatra.myaccount.ui.main.offercentral.delegates.OfferCentralDelegateImpl
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.feature.offercentral.analytics.providers.OfferCentralAnalytics
import rogers.platform.feature.offercentral.delegates.OfferCentralDelegate
import rogers.platform.feature.offercentral.models.api.WirelessOffersApi
import rogers.platform.feature.offercentral.models.repository.WirelessOffersRepository
import rogers.platform.feature.offercentral.models.repository.WirelessOffersRepositoryImpl
import rogers.platform.feature.offercentral.viewmodels.usecases.WirelessOfferService
import rogers.platform.feature.offercentral.viewmodels.usecases.WirelessOfferServiceImpl
import rogers.platform.service.AppSession

@Module
class FeatureOfferCentralModule {

    @Singleton
    @Provides
    fun provideOfferCentralDelegate(
        appSession: AppSession
    ): OfferCentralDelegate = OfferCentralDelegateImpl(appSession)

    @Singleton
    @Provides
    fun wirelessOffersApiRequest(retrofit: Retrofit): WirelessOffersApi =
        retrofit.create(WirelessOffersApi::class.java)

    @Singleton
    @Provides
    fun providesWirelessOffersRepository(
        wirelessOffersApi: WirelessOffersApi,
        retrofit: Retrofit
    ): WirelessOffersRepository =
        WirelessOffersRepositoryImpl(wirelessOffersApi, retrofit)

    @Singleton
    @Provides
    fun providesWirelessService(
        wirelessOffersRepository: WirelessOffersRepository,
        offerCentralDelegateImpl: OfferCentralDelegateImpl,
        languageFacade: LanguageFacade
    ): WirelessOfferService =
        WirelessOfferServiceImpl(
            wirelessOffersRepository,
            offerCentralDelegateImpl,
            languageFacade
        )

    @Singleton
    @Provides
    fun provideOfferCentralAnalyticsProvider(): OfferCentralAnalytics.Provider =
        OfferCentralAnalyticsProvider()
}
