/*
 * Wires the five-GHI feature into a Dagger graph as singletons. Retrofit builds the form and
 * CanadaPostApi interfaces, and one FiveGHIApiEndpoints read from application resources is shared
 * by both repositories. FiveGHIService sits on top of CanadaPostApiRepository, and
 * FiveGhiDelegateImpl is bound as FiveGHIDelegate and handed to the form repository. Dagger orders
 * construction by these dependencies, not by the order of the methods. Retrofit, AppSession,
 * PreferenceFacade and StringProvider must be bound by whichever component installs this module.
 */
package com.evlatra.myaccount.injection.modules.feature

import android.app.Application
import javax.inject.Singleton
import com.evlatra.myaccount.injection.providers.analytic.FiveGhiAnalyticsProvider
import com.evlatra.myaccount.ui.main.fiveghi.delegates.FiveGhiDelegateImpl
import com.prilano.platform.feature.fiveghi.analytics.provider.FiveGHIAnalytics
import com.prilano.platform.feature.fiveghi.delegates.FiveGHIDelegate
import com.prilano.platform.feature.fiveghi.models.data.repository.FiveGhiFormRepository
import com.prilano.platform.feature.fiveghi.models.data.repository.FiveGhiFormRepositoryImpl
import com.prilano.platform.feature.fiveghi.models.data.request.api.FiveGhiFormApi
import com.prilano.platform.feature.fiveghi.models.repository.CanadaPostApiRepository
import com.prilano.platform.feature.fiveghi.models.repository.CanadaPostApiRepositoryImpl
import com.prilano.platform.feature.fiveghi.models.requests.api.CanadaPostApi
import com.prilano.platform.feature.fiveghi.viewModels.FiveGHIService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.service.AppSession
import rogers.platform.service.api.fiveghi.FiveGHIApiEndpoints

@Module
internal class FeatureFiveGhiModule {

    @Singleton
    @Provides
    fun provideFiveGHIService(
        appSession: AppSession,
        canadaPostApiRepository: CanadaPostApiRepository,
        preferenceFacade: PreferenceFacade
    ): FiveGHIService =
        FiveGHIService(appSession, canadaPostApiRepository, preferenceFacade)

    @Singleton
    @Provides
    fun provideFiveGHIDelegate(
        stringProvider: StringProvider
    ): FiveGHIDelegate =
        FiveGhiDelegateImpl(stringProvider)

    @Singleton
    @Provides
    fun fiveGhiFormApi(
        retrofit: Retrofit
    ): FiveGhiFormApi = retrofit.create(FiveGhiFormApi::class.java)

    @Singleton
    @Provides
    fun provideCanadaPostApi(
        retrofit: Retrofit
    ): CanadaPostApi = retrofit.create(CanadaPostApi::class.java)

    @Singleton
    @Provides
    fun fiveGhiFormRepository(
        fiveGhiFormApi: FiveGhiFormApi,
        fiveGhiDelegate: FiveGHIDelegate,
        appSession: AppSession,
        fiveGHIApiEndpoints: FiveGHIApiEndpoints,
        retrofit: Retrofit
    ): FiveGhiFormRepository = FiveGhiFormRepositoryImpl(
        fiveGhiFormApi,
        fiveGhiDelegate,
        appSession,
        fiveGHIApiEndpoints,
        retrofit
    )

    @Singleton
    @Provides
    fun provideFiveGHIApiEndpoints(application: Application): FiveGHIApiEndpoints {
        return FiveGHIApiEndpoints(
            resources = application.resources
        )
    }

    @Singleton
    @Provides
    fun provideCanadaPostApiRepository(
        canadaPostApi: CanadaPostApi,
        fiveGHIApiEndpoints: FiveGHIApiEndpoints,
        retrofit: Retrofit,
    ): CanadaPostApiRepository = CanadaPostApiRepositoryImpl(
        canadaPostApi = canadaPostApi,
        fiveGHIApiEndpoints = fiveGHIApiEndpoints,
        retrofit = retrofit,
    )

    @Singleton
    @Provides
    fun provideFiveGHIAnalyticsProvider(): FiveGHIAnalytics.Provider {
        return FiveGhiAnalyticsProvider()
    }
}
