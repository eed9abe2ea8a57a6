/*
 * Supplies ServiceDetailsApi with header values taken from the first session data, a fixed "self
 * serve" category, and EAS flags read from config.
 */
package com.evlatra.myaccount.injection.providers

import io.reactivex.Single
import retrofit2.Retrofit
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.api.microservices.service.ServiceDetailsApi
import rogers.platform.service.data.SessionFacade

class ServiceDetailsApiProvider(
    override val retrofit: Retrofit,
    microServiceApiEndpoint: MicroServiceApiEndpoint,
    private val sessionFacade: SessionFacade,
    override val eventBus: EventBusFacade,
    private val configEasFacade: ConfigEasFacade
) : ServiceDetailsApi.Provider {

    override val category: String get() {
        return "self serve"
    }

    override val values: Single<ServiceDetailsApi.Values> get() {

        // take(1) lets fromObservable complete with a single session snapshot. An exception thrown
        // inside map is delivered as an error of the returned Single.
        return Single.fromObservable(sessionFacade.getSessionDataObservable().take(1).map {
            val clientId = it.brandData.clientId
            // The token is prefixed with "Bearer ". A null xInfoToken makes !! throw, which errors
            // the Single.
            val xToken = "Bearer ${it.sessionData.xInfoToken!!}"
            // Nullable session fields fall back to empty strings.
            val xSession = it.sessionData.xSessionToken ?: ""
            val sessionDataToken = it.sessionData.authToken ?: ""
            val authorizationToken = it.sessionData.authorizationToken ?: ""
            val channel = it.sessionData.loggedIn ?: ""

            ServiceDetailsApi.Values(clientId, xToken, xSession, sessionDataToken, authorizationToken, channel)
        })
    }

    /**
     * Both flags are re-read from ConfigEasFacade on each access, so they reflect the current
     * config, not a value cached at construction.
     */
    override val isEasEnabled get() = configEasFacade.isEnabled

    override val isEmptyTokens get() = configEasFacade.isEasEmptyTokens()
}
