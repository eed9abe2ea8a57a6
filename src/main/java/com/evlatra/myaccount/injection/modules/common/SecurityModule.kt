/*
 * Provides the KeyApi singleton by wrapping KeyApiProvider, which gets the unqualified Retrofit,
 * the microservice endpoint, the session and the event bus.
 */
package com.evlatra.myaccount.injection.modules.common

import com.evlatra.myaccount.injection.providers.KeyApiProvider
import javax.inject.Singleton

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import rogers.platform.eventbus.EventBusFacade
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.api.microservices.key.KeyApi
import rogers.platform.service.data.SessionFacade

@Module
class SecurityModule {

    /**
     * The provider comes from this app's injection.providers package, while KeyApi comes from the
     * platform service library.
     */
    @Singleton
    @Provides
    fun provideKeyApi(
        retrofit: Retrofit,
        microServiceApiEndpoint: MicroServiceApiEndpoint,
        sessionFacade: SessionFacade,
        eventBus: EventBusFacade
    ): KeyApi =
        KeyApi(
            KeyApiProvider(
                retrofit, microServiceApiEndpoint, sessionFacade, eventBus
            )
        )
}
