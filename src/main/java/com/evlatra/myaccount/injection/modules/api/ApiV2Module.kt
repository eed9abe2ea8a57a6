/*
 * Creates the version 2 login, Britebill, billing and dashboard APIs as singletons. Each wraps a
 * provider built on the shared Retrofit, the v2 ApiEndpoints and the SessionFacade, plus config or
 * language facades where a provider needs them. The v2 types differ from the v1 ones with the same
 * simple names, so Dagger keys them separately even though the method names repeat.
 */
package com.evlatra.myaccount.injection.modules.api

import android.app.Application
import javax.inject.Singleton
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.api.v2.ApiEndpoints
import rogers.platform.service.api.v2.billing.BillingApi
import rogers.platform.service.api.v2.billing.BillingApiProvider
import rogers.platform.service.api.v2.britebill.BritebillApi
import rogers.platform.service.api.v2.britebill.BritebillApiProvider
import rogers.platform.service.api.v2.dashboard.DashboardApi
import rogers.platform.service.api.v2.dashboard.DashboardApiProvider
import rogers.platform.service.api.v2.login.LoginApi
import rogers.platform.service.api.v2.login.LoginApiProvider
import rogers.platform.service.data.SessionFacade

@Module
class ApiV2Module {

    @Singleton
    @Provides
    fun provideApiEndpoints(application: Application): rogers.platform.service.api.v2.ApiEndpoints {
        return ApiEndpoints(application.resources)
    }


    @Singleton
    @Provides
    fun provideLoginApi(retrofit: Retrofit,
                        apiEndpoints: ApiEndpoints,
                        sessionFacade: SessionFacade): LoginApi {
        return LoginApi(
                LoginApiProvider(retrofit,
                        apiEndpoints,
                        sessionFacade))
    }
    @Singleton
    @Provides
    fun provideBritebillApi(retrofit: Retrofit,
                            apiEndpoints: ApiEndpoints,
                            sessionFacade: SessionFacade,
                            configEasFacade: ConfigEasFacade,
                            languageFacade: LanguageFacade):BritebillApi {
        // Compared with v1, the v2 Britebill provider also takes ConfigEasFacade and
        // LanguageFacade, while the v2 billing provider below drops ConfigEasFacade.
        return BritebillApi(BritebillApiProvider(retrofit,apiEndpoints,sessionFacade,configEasFacade,languageFacade))
    }

    @Singleton
    @Provides
    fun provideBillingApi(retrofit: Retrofit,
                          apiEndpoints: ApiEndpoints,
                          sessionFacade: SessionFacade):BillingApi {
        return BillingApi(BillingApiProvider(retrofit,apiEndpoints,sessionFacade))
    }
    @Singleton
    @Provides
    fun provideDashboardApi(retrofit: Retrofit,
                            apiEndpoints: ApiEndpoints,
                            sessionFacade: SessionFacade, languageFacade: LanguageFacade):DashboardApi {
        return DashboardApi(DashboardApiProvider(retrofit,apiEndpoints,sessionFacade,languageFacade))
    }

}
