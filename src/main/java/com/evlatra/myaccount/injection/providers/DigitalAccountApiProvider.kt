/*
 * Supplies the per-request header values for the digital account API, drawn from the current
 * session data and the selected account. Before login it returns only empty strings. After login
 * it takes the first item of the session stream and of the current-account stream and pairs them
 * into a single Values result. Whether EAS is enabled and whether its tokens are empty are read
 * from the config facade on each access.
 */
package com.evlatra.myaccount.injection.providers

import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Retrofit
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.api.microservices.account.DigitalAccountApi
import rogers.platform.service.data.SessionFacade

class DigitalAccountApiProvider(
        override val retrofit: Retrofit,
        microServiceApiEndpoint: MicroServiceApiEndpoint,
        private val appSession: AppSession,
        private val sessionFacade: SessionFacade,
        override val eventBus: EventBusFacade,
        private val configEasFacade: ConfigEasFacade
) : DigitalAccountApi.Provider {

    override val apiEndpoints: MicroServiceApiEndpoint = microServiceApiEndpoint
    override val category: String = "self serve"

    override fun getValues(isPreAuth: Boolean): Single<DigitalAccountApi.Values> {
        // Pre-auth calls get all seven fields empty and never read the session or account streams,
        // which may have nothing to emit yet.
        if (isPreAuth) {
            return Single.just(
                    DigitalAccountApi.Values("", "", "", "",
                            "", "", "")
            )
        }

        // take(1) on both sources keeps each to at most one item, which Single.fromObservable
        // needs; more than one item would make it fail.
        val brandSessionData = sessionFacade.getSessionDataObservable().take(1).map { it }
        // An account with no id hash yields an empty string.
        val customerId = appSession.currentAccount.take(1).map { it.accountEntity.accountIdHash ?: "" }

        // zip waits until both sources have emitted; if either completes without an item, the
        // Single fails with NoSuchElementException.
        return Single.fromObservable(Observable.zip(brandSessionData, customerId, { r1, r2 ->
            Pair(r1, r2)
        }).map {
            val clientId = it.first.brandData.clientId
            // The info token gets a "Bearer " prefix; every other field is passed as is.
            val xInfo = "Bearer " + it.first.sessionData.xInfoToken!!
            val xSession = it.first.sessionData.xSessionToken ?: ""
            val authToken = it.first.sessionData.authToken ?: ""
            val authorizationToken = it.first.sessionData.authorizationToken ?: ""
            val customerIdHash = it.second
            val loggedInAccountId = it.first.sessionData.loggedIn ?: ""
            DigitalAccountApi.Values(customerIdHash, clientId, xInfo, xSession, authorizationToken, authToken, loggedInAccountId)
        })

    }

    /**
     * Not cached: each read asks the config facade again.
     */
    override val isEasEnabled: Boolean
        get() {
            return configEasFacade.isEnabled
        }

    override val isEmptyTokens: Boolean
        get() {
            return configEasFacade.isEasEmptyTokens()
        }

}
