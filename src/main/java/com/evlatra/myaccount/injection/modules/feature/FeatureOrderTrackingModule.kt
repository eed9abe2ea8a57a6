/*
 * Assembles order tracking as a chain. Retrofit creates the OrderTrackingRequest interface, and
 * OrderTrackingRepositoryImpl pairs it with a request delegate built from endpoints, session,
 * language and string facades. OrderTrackingUseCase then wraps the repository with LanguageFacade.
 * The fragment and view-model delegates both take the same AccountSelectorFacade binding.
 * OrderTrackingApiEndpoints is built once from application resources and reused by the request
 * delegate and by OrderTrackingApiMatcher. Every binding except orderTrackingRequest is a
 * singleton.
 */
package com.evlatra.myaccount.injection.modules.feature

import android.app.Application
import javax.inject.Singleton
import android.content.Context
import com.evlatra.myaccount.injection.facades.AccountSelectorFacade
import com.evlatra.myaccount.injection.providers.analytic.OrderTrackingAnalyticsProvider
import com.evlatra.myaccount.ui.main.ordertracking.delegates.OrderTrackingFragmentDelegateImpl
import com.evlatra.myaccount.ui.main.ordertracking.delegates.OrderTrackingRequestDelegateImpl
import com.evlatra.myaccount.ui.main.ordertracking.delegates.OrderTrackingViewModelDelegateImpl
import dagger.Module
import dagger.Provides
import dagger.Reusable
import retrofit2.Retrofit
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.ordertracking.analytics.providers.OrderTrackingAnalytics
import rogers.platform.feature.ordertracking.delegates.OrderTrackingFragmentDelegate
import rogers.platform.feature.ordertracking.delegates.OrderTrackingRequestDelegate
import rogers.platform.feature.ordertracking.delegates.OrderTrackingViewModelDelegate
import rogers.platform.feature.ordertracking.models.data.repository.OrderTrackingRepository
import rogers.platform.feature.ordertracking.models.data.repository.OrderTrackingRepositoryImpl
import rogers.platform.feature.ordertracking.models.data.requests.OrderTrackingRequest
import rogers.platform.feature.ordertracking.viewmodels.usecases.OrderTrackingUseCase
import rogers.platform.service.AppSession
import rogers.platform.service.api.ordertracking.OrderTrackingApiEndpoints
import rogers.platform.service.api.ordertracking.OrderTrackingApiMatcher
import rogers.platform.service.data.SessionFacade

@Module
class FeatureOrderTrackingModule {

    @Singleton
    @Provides
    fun orderTrackingRepository(
        orderTrackingRequest: OrderTrackingRequest,
        orderTrackingRequestDelegate: OrderTrackingRequestDelegate
    ): OrderTrackingRepository {
        return OrderTrackingRepositoryImpl(orderTrackingRequest, orderTrackingRequestDelegate)
    }


    /**
     * Scoped with Reusable rather than Singleton, so Dagger may hand back an earlier Retrofit
     * proxy but never guarantees a single instance. Code must not rely on OrderTrackingRequest
     * identity, and the singleton repository keeps whichever instance it received.
     */
    @Provides
    @Reusable
    fun orderTrackingRequest(
        retrofit: Retrofit
    ): OrderTrackingRequest {
        return retrofit.create(OrderTrackingRequest::class.java)
    }

    @Singleton
    @Provides
    fun orderTrackingUseCase(
        orderTrackingRepository: OrderTrackingRepository,
        languageFacade: LanguageFacade
    ): OrderTrackingUseCase {
        // OrderTrackingUseCase is a concrete class constructed directly, so consumers inject that
        // type itself rather than an interface.
        return OrderTrackingUseCase(orderTrackingRepository, languageFacade)
    }

    @Singleton
    @Provides
    fun orderTrackingRequestDelegate(
        apiEndpoints: OrderTrackingApiEndpoints,
        appSession: AppSession,
        languageFacade: LanguageFacade,
        stringProvider: StringProvider,
        sessionFacade: SessionFacade,
        retrofit: Retrofit
    ): OrderTrackingRequestDelegate =
        OrderTrackingRequestDelegateImpl(
            apiEndpoints,
            appSession,
            languageFacade,
            stringProvider,
            sessionFacade,
            retrofit
        )

    @Singleton
    @Provides
    fun orderTrackingFragmentDelegate(
        accountSelectorFacade: AccountSelectorFacade,
        context: Context
    ): OrderTrackingFragmentDelegate {
        return OrderTrackingFragmentDelegateImpl(
            accountSelectorFacade,
            context
        )
    }

    @Singleton
    @Provides
    fun orderTrackingViewModelDelegate(
        accountSelectorFacade: AccountSelectorFacade
    ): OrderTrackingViewModelDelegate {
        return OrderTrackingViewModelDelegateImpl(accountSelectorFacade)
    }

    @Singleton
    @Provides
    fun provideOrderTrackingApiEndpoints(
        application: Application
    ): OrderTrackingApiEndpoints {
        return OrderTrackingApiEndpoints(
            resources = application.resources
        )
    }

    @Singleton
    @Provides
    fun provideOrderTrackingApiMatcher(
        orderTrackingApiEndpoints: OrderTrackingApiEndpoints,
        application: Application
    ): OrderTrackingApiMatcher {
        return OrderTrackingApiMatcher(
            orderTrackingApiEndpoints = orderTrackingApiEndpoints,
            resources = application.resources
        )
    }

    @Singleton
    @Provides
    fun provideOrderTrackingAnalyticsProvider(): OrderTrackingAnalytics.Provider {
        return OrderTrackingAnalyticsProvider()
    }


}
