/*
 * Feeds the top-up API with its Retrofit instance, endpoints, a fixed category and request values
 * taken from the first session snapshot, and reports EAS settings straight from ConfigEasFacade on
 * each read.
 */
package com.evlatra.myaccount.injection.providers.billing

import androidx.compose.runtime.internal.StabilityInferred

import io.reactivex.Single

import retrofit2.Retrofit

import rogers.platform.feature.topup.api.topup.TopUpApi
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.data.SessionFacade

class TopUpApiProvider(
    override val retrofit: Retrofit,
    private val microServiceApiEndpoint: MicroServiceApiEndpoint,
    private val sessionFacade: SessionFacade,
    private val configEasFacade: ConfigEasFacade
) : TopUpApi.Provider {

    override val apiEndpoints: MicroServiceApiEndpoint
        get() = microServiceApiEndpoint

    override val category: String
        get() = "self serve"

    override val values: Single<TopUpApi.Values>
        get() = Single.fromObservable(sessionFacade.getSessionDataObservable().take(1).map {
            // Arguments are positional, so their order must match TopUpApi.Values; a null
            // xInfoToken throws inside map and fails the Single, while other missing fields become
            // empty strings.
            TopUpApi.Values(
                it.brandData.clientId,
                "Bearer ${it.sessionData.xInfoToken!!}",
                it.sessionData.xSessionToken ?: "",
                it.sessionData.authToken ?: "",
                it.sessionData.authorizationToken ?: "",
                it.sessionData.loggedIn ?: "")
        })

    override val isEasEnabled: Boolean
        get() {
            return configEasFacade.isEnabled
        }

    override val isEmptyTokens: Boolean
        get() = configEasFacade.isEasEmptyTokens()
}
