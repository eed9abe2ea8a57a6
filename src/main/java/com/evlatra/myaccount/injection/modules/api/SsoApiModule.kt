/*
 * Wires single sign-on into the Dagger graph as singletons. Endpoints read from the app resources,
 * the shared Retrofit, the session facade and the config facade all go into one SsoApi.Provider,
 * and both SsoApi and the repository reuse it. The repository also gets a second,
 * Retrofit-generated API type, which is imported under an alias because both types are named
 * SsoApi.
 */
package com.evlatra.myaccount.injection.modules.api

import android.app.Application
import javax.inject.Singleton

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.api.sso.SsoApi
import rogers.platform.service.api.sso.SsoApiEndpoints
import rogers.platform.service.api.sso.SsoApiProvider
import rogers.platform.service.api.sso.mvvm.domain.SsoApi as SsoApiMvvm
import rogers.platform.service.api.sso.mvvm.repository.SsoRepository
import rogers.platform.service.api.sso.mvvm.repository.SsoRepositoryImpl
import rogers.platform.service.data.SessionFacade

@Module
class SsoApiModule {

    @Singleton
    @Provides
    fun provideSsoApi(ssoApiProvider: SsoApi.Provider): SsoApi =
        SsoApi(ssoApiProvider)

    @Singleton
    @Provides
    fun provideSsoApiProvider(
        retrofit: Retrofit,
        apiEndpoints: SsoApiEndpoints,
        sessionFacade: SessionFacade,
        configEasFacade: ConfigEasFacade
    ): SsoApi.Provider =
        SsoApiProvider(
            retrofit,
            apiEndpoints,
            sessionFacade,
            configEasFacade
        )

    @Singleton
    @Provides
    fun provideSSoApiEndpoints(application: Application): SsoApiEndpoints =
        SsoApiEndpoints(application.resources)

    @Singleton
    @Provides
    fun provideSsoApiMvvm(retrofit: Retrofit): SsoApiMvvm = retrofit.create(SsoApiMvvm::class.java)

    @Singleton
    @Provides
    fun provideSsoRepository(
        ssoApiProvider: SsoApi.Provider,
        ssoApi: SsoApiMvvm
    ): SsoRepository = SsoRepositoryImpl(
        ssoApiProvider,
        ssoApi
    )
}
