/*
 * Builds the subscription API as a chain. The Application's resources give
 * SubscriptionApiEndpoints, which together with Retrofit, SessionFacade and ConfigEasFacade form
 * SubscriptionApi.Provider, and SubscriptionApi wraps that provider. Dagger resolves this order
 * itself, and all three bindings are singletons.
 */
package com.evlatra.myaccount.injection.modules.feature

import android.app.Application
import javax.inject.Singleton

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.api.subscription.SubscriptionApi
import rogers.platform.service.api.subscription.SubscriptionApiEndpoints
import rogers.platform.service.api.subscription.SubscriptionApiProvider
import rogers.platform.service.data.SessionFacade

@Module
class SubscriptionModule {

    @Singleton
    @Provides
    fun provideSubscriptionApi(subscriptionApiProvider: SubscriptionApi.Provider): SubscriptionApi =
        SubscriptionApi(subscriptionApiProvider)

    /**
     * The endpoints are built from the Application's resources, so this singleton holds no
     * Activity reference.
     */
    @Singleton
    @Provides
    fun provideSubscriptionApiEndpoints(application: Application): SubscriptionApiEndpoints =
        SubscriptionApiEndpoints(application.resources)

    @Singleton
    @Provides
    fun provideSubscriptionApiProvider(
        retrofit: Retrofit,
        apiEndpoints: SubscriptionApiEndpoints,
        sessionFacade: SessionFacade,
        configEasFacade: ConfigEasFacade
    ): SubscriptionApi.Provider =
        SubscriptionApiProvider(retrofit, apiEndpoints, sessionFacade, configEasFacade)

}
