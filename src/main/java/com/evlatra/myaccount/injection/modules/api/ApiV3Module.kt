/*
 * Creates the version 3 login and PIN APIs as singletons on the shared Retrofit and the v3
 * ApiEndpoints built from app resources. Besides the account, language and session facades, the
 * PIN provider also takes Base64Facade and NtpFacade.
 */
package com.evlatra.myaccount.injection.modules.api

import android.app.Application
import javax.inject.Singleton
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import rogers.platform.common.io.Base64Facade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.NtpFacade
import rogers.platform.service.AccountHandler
import rogers.platform.service.api.v3.ApiEndpoints
import rogers.platform.service.api.v3.login.LoginApi
import rogers.platform.service.api.v3.login.LoginApiProvider
import rogers.platform.service.api.v3.pin.PinApi
import rogers.platform.service.api.v3.pin.PinApiProvider
import rogers.platform.service.data.SessionFacade

@Module
class ApiV3Module  {


    @Singleton
    @Provides
    fun provideApiEndpoints(application: Application):ApiEndpoints {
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
                      sessionFacade: SessionFacade, base64Facade: Base64Facade,ntpFacade: NtpFacade):PinApi {
        // Arguments are positional and follow PinApiProvider's constructor, not this method's
        // parameter order: sessionFacade comes before accountHandler, and base64Facade before
        // languageFacade.
        return PinApi(PinApiProvider(retrofit,apiEndpoints,sessionFacade,accountHandler,base64Facade,languageFacade,ntpFacade))
    }


}
