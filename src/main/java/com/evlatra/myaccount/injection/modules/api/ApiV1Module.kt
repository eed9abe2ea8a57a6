/*
 * Creates the version 1 service APIs. Each one is a thin API object around a provider that holds
 * the shared Retrofit, the v1 ApiEndpoints and whichever session, account, language or config
 * facades it needs. Every binding is @Singleton, so within a component all v1 APIs share one
 * ApiEndpoints and each API exists once. PinApi takes BillingApi, so Dagger builds the billing API
 * first and hands the same instance to PIN and to any other consumer. The v1 types live in their
 * own package, so their bindings do not clash with the same-named v2 to v4 types.
 */
package com.evlatra.myaccount.injection.modules.api

import android.app.Application
import javax.inject.Singleton
import com.evlatra.myaccount.injection.providers.AccountApiProvider
import com.evlatra.myaccount.injection.providers.billing.BillingApiProvider
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.service.AccountHandler
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.api.v1.ApiEndpoints
import rogers.platform.service.api.v1.acountdetails.AccountApi
import rogers.platform.service.api.v1.billing.BillingApi
import rogers.platform.service.api.v1.britebill.BritebillApi
import rogers.platform.service.api.v1.britebill.BritebillApiProvider
import rogers.platform.service.api.v1.dashboard.DashboardApi
import rogers.platform.service.api.v1.dashboard.DashboardApiProvider
import rogers.platform.service.api.v1.login.LoginApi
import rogers.platform.service.api.v1.login.LoginApiProvider
import rogers.platform.service.api.v1.maintenance.MaintananceApiProvider
import rogers.platform.service.api.v1.maintenance.MaintenanceApi
import rogers.platform.service.api.v1.pin.PinApi
import rogers.platform.service.api.v1.pin.PinApiProvider
import rogers.platform.service.data.SessionFacade
import rogers.platform.service.data.UserFacade

@Module
class ApiV1Module {

    @Singleton
    @Provides
    fun provideApiEndpoints(application: Application):ApiEndpoints {
        // Built from the Application's Resources; as a singleton, the endpoint object made on
        // first use is reused by every v1 provider below.
        return ApiEndpoints(application.resources)
    }

    @Singleton
    @Provides
    fun provideLoginApi(retrofit: Retrofit, apiEndpoints: ApiEndpoints, sessionFacade: SessionFacade): LoginApi {
        return LoginApi(LoginApiProvider(retrofit,apiEndpoints,sessionFacade))
    }

    @Singleton
    @Provides
    fun providePinApi(retrofit: Retrofit,
                      apiEndpoints: ApiEndpoints,
                      accountHandler: AccountHandler,
                      languageFacade: LanguageFacade,
                      sessionFacade: SessionFacade, userFacade: UserFacade, billingApi: BillingApi):PinApi {
        // PinApiProvider is the only v1 provider that takes another API; the BillingApi passed in
        // is the v1 singleton from provideBillingApi.
        return PinApi(PinApiProvider(retrofit,apiEndpoints,accountHandler,languageFacade,sessionFacade, userFacade,billingApi))
    }

    @Singleton
    @Provides
    fun provideAccountDetailsApi(retrofit: Retrofit,
                                 apiEndpoints: ApiEndpoints,
                                 sessionFacade: SessionFacade,
                                 accountHandler: AccountHandler,
                                 preferencesFacade:PreferenceFacade,
                                 appSession:AppSession,configEasFacade: ConfigEasFacade):AccountApi {
        // AccountApiProvider is imported from the app's own providers package, like
        // BillingApiProvider, while the other v1 providers come from the platform service package.
        return AccountApi(AccountApiProvider(retrofit,apiEndpoints,sessionFacade,accountHandler,preferencesFacade,appSession,configEasFacade))
    }

    @Singleton
    @Provides
    fun provideDashboardApi(retrofit: Retrofit,
                            apiEndpoints: ApiEndpoints,
                            sessionFacade: SessionFacade, languageFacade: LanguageFacade):DashboardApi {
        return DashboardApi(DashboardApiProvider(retrofit,apiEndpoints,sessionFacade,languageFacade))
    }

    @Singleton
    @Provides
    fun provideBillingApi(retrofit: Retrofit,
                          apiEndpoints: ApiEndpoints,
                          sessionFacade: SessionFacade,
                          configEasFacade: ConfigEasFacade):BillingApi {
        return BillingApi(BillingApiProvider(retrofit,apiEndpoints,sessionFacade,configEasFacade))
    }


    @Singleton
    @Provides
    fun provideBritebillApi(retrofit: Retrofit,
                            apiEndpoints: ApiEndpoints,
                            sessionFacade: SessionFacade):BritebillApi {
        return BritebillApi(BritebillApiProvider(retrofit,apiEndpoints,sessionFacade))
    }

    @Singleton
    @Provides
    fun provideMaintenanceApi(retrofit: Retrofit,
                                 apiEndpoints: ApiEndpoints,
                                 stringProvider: StringProvider):MaintenanceApi {
        // MaintenanceApi takes the StringProvider itself, outside its provider, and
        // MaintananceApiProvider needs only Retrofit and endpoints, so this API is built without
        // any SessionFacade.
        return MaintenanceApi(MaintananceApiProvider(retrofit,apiEndpoints),stringProvider)
    }
}
