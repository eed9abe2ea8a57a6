/*
 * Binds the BPO offers feature, building its Retrofit APIs, delegate, repositories, use case,
 * router, analytics and endpoints. The endpoints come from application resources and feed the
 * delegate. The delegate then joins BpoOffersApi in BpoOffersRepository, which in turn backs
 * BpoOffersUseCase. A separate internet-offers chain needs only its own API and Retrofit. Every
 * provider is @Singleton, so each object is shared within the component.
 */
package com.evlatra.myaccount.injection.modules.feature

import android.app.Application
import javax.inject.Singleton

import androidx.compose.runtime.internal.StabilityInferred

import com.evlatra.myaccount.injection.providers.analytic.BpoOfferAnalyticsProvider
import com.evlatra.myaccount.ui.main.bpo.router.BpoRouterImpl
import com.prilano.genesis.ui.main.bpo.delegates.BpoOffersDelegatesImpl

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit
import retrofit2.create

import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.bpo.analytics.providers.BpoOfferAnalytics
import rogers.platform.feature.bpo.delegates.BpoOffersDelegate
import rogers.platform.feature.bpo.models.data.repository.BpoOffersRepository
import rogers.platform.feature.bpo.models.data.repository.BpoOffersRepositoryImpl
import rogers.platform.feature.bpo.models.data.repository.InternetBPOOffersRepository
import rogers.platform.feature.bpo.models.data.repository.InternetBPOOffersRepositoryImpl
import rogers.platform.feature.bpo.models.data.requests.api.BpoOffersApi
import rogers.platform.feature.bpo.models.data.requests.api.InternetBPOOffersApi
import rogers.platform.feature.bpo.router.BpoRouter
import rogers.platform.feature.bpo.viewmodels.usecases.BpoOffersUseCase
import rogers.platform.service.AppSession
import rogers.platform.service.api.bpo.BpoOffersApiEndpoints
import rogers.platform.service.data.SessionFacade

/**
 * This module has no includes, so any type asked for here but not bound below must come from
 * elsewhere in the graph.
 */
@Module
class FeatureBpoOffersModule {
    /**
     * retrofit.create() infers the interface from the return type.
     */
    @Singleton
    @Provides
    fun bpoOffersApiRequest(retrofit: Retrofit): BpoOffersApi = retrofit.create()

    /**
     * The arguments are positional and must keep the constructor's order, since a swap between two
     * parameters of the same type would still compile.
     */
    @Singleton
    @Provides
    fun bpoOffersDelegate(
        stringProvider: StringProvider,
        appSession: AppSession,
        sessionFacade: SessionFacade,
        languageFacade: LanguageFacade,
        retrofit: Retrofit,
        bpoOffersApiEndpoints: BpoOffersApiEndpoints,
    ): BpoOffersDelegate =
        BpoOffersDelegatesImpl(
            stringProvider,
            appSession,
            sessionFacade,
            languageFacade,
            retrofit,
            bpoOffersApiEndpoints
        )

    /**
     * The repository takes both the raw API and the delegate, so it needs the endpoints, strings
     * and session data behind the delegate.
     */
    @Singleton
    @Provides
    fun bpoOffersRepository(
        bpoOffersApi: BpoOffersApi,
        bpoOffersDelegate: BpoOffersDelegate
    ): BpoOffersRepository = BpoOffersRepositoryImpl(bpoOffersApi, bpoOffersDelegate)

    /**
     * Adds LanguageFacade on top of the repository, which is the last step before the view models.
     */
    @Singleton
    @Provides
    fun bpoOffersUseCase(
        bpoOffersRepository: BpoOffersRepository,
        languageFacade: LanguageFacade
    ): BpoOffersUseCase = BpoOffersUseCase(bpoOffersRepository, languageFacade)

    // region Analytics
    @Singleton
    @Provides
    fun provideBpoOffersAnalyticsProvider(): BpoOfferAnalytics.Provider =
        BpoOfferAnalyticsProvider()
    // endregion

    // region Api Endpoints
    @Singleton
    @Provides
    fun provideBpoOffersApiEndpoints(application: Application) =
        BpoOffersApiEndpoints(application.resources)
    // endregion

    // region Dependencies
    @Singleton
    @Provides
    fun provideBpoRouter(): BpoRouter = BpoRouterImpl()

    /**
     * Builds the internet offers repository from its own API plus the shared Retrofit, apart from
     * the BPO offers delegate.
     */
    @Singleton
    @Provides
    fun providesConnectedHomeRepository(
        connectedHomesOffersApi: InternetBPOOffersApi,
        retrofit: Retrofit
    ): InternetBPOOffersRepository {
        // The parameter is named connectedHomesOffersApi, but its type is InternetBPOOffersApi.
        return InternetBPOOffersRepositoryImpl(connectedHomesOffersApi, retrofit)
    }

    /**
     * This does the same as create() with a reified type, but here the class is passed explicitly.
     */
    @Singleton
    @Provides
    fun providesConnectedHomesOffersApi(retrofit: Retrofit): InternetBPOOffersApi {
        // The Retrofit proxy is built once, and every request for this API reuses it.
        return retrofit.create(InternetBPOOffersApi::class.java)
    }
    // endregion
}
