/*
 * Supplies the version 4 ApiEndpoints and a LoginApi whose provider gathers eleven dependencies:
 * Retrofit, the endpoints, SessionFacade, AccountHandler, Base64Facade, NtpFacade, FileFacade,
 * EasFacade, ConfigEasFacade, LanguageFacade and EventBusFacade. Both bindings are singletons, so
 * one endpoints object is shared by the login provider and any other v4 consumer.
 */
package com.evlatra.myaccount.injection.modules.api

import android.app.Application
import javax.inject.Singleton
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import rogers.platform.common.io.Base64Facade
import rogers.platform.common.io.FileFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.NtpFacade
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.service.AccountHandler
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.api.eas.EasFacade
import rogers.platform.service.api.v4.ApiEndpoints
import rogers.platform.service.api.v4.login.LoginApi
import rogers.platform.service.api.v4.login.LoginApiProvider
import rogers.platform.service.data.SessionFacade

@Module
class ApiV4Module {
    @Singleton
    @Provides
    fun provideApiEndpoints(application: Application): ApiEndpoints {
        return ApiEndpoints(application.resources)
    }
    @Singleton
    @Provides
    fun provideLoginApi(retrofit: Retrofit,
                                 apiEndpoints: ApiEndpoints,
                                 sessionFacade: SessionFacade,
                        accountHandler: AccountHandler,
                        base64Facade: Base64Facade,
                        ntpFacade: NtpFacade,
                        fileFacade: FileFacade,
                        easFacade:EasFacade,
                        configEasFacade: ConfigEasFacade,
                        languageFacade: LanguageFacade,
                        eventBusFacade: EventBusFacade
    ): LoginApi {
        // The eleven arguments are passed positionally in the same order as the parameters, so
        // adding or reordering a dependency means updating this LoginApiProvider call to match its
        // constructor.
        return LoginApi(LoginApiProvider(retrofit,apiEndpoints,sessionFacade,accountHandler,base64Facade,ntpFacade,fileFacade,easFacade,configEasFacade, languageFacade, eventBusFacade))
    }
}
