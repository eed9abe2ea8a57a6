/*
 * Gives the account billing microservice client its Retrofit, endpoint and event bus, a fixed
 * category label, and EAS flags from configuration. It also supplies header values taken from the
 * first session emission on each subscription.
 */
package com.evlatra.myaccount.injection.providers.billing

import io.reactivex.Single
import retrofit2.Retrofit
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.api.microservices.service.AccountBillingApi
import rogers.platform.service.data.SessionFacade

class AccountBillingApiProvider(
    override val retrofit: Retrofit,
    private val microServiceApiEndpoint: MicroServiceApiEndpoint,
    private val sessionFacade: SessionFacade,
    override val eventBus: EventBusFacade,
    private val configEasFacade: ConfigEasFacade
) : AccountBillingApi.Provider {
    override val apiEndpoints: MicroServiceApiEndpoint get() = microServiceApiEndpoint

    override val category: String get() = "self serve"

    /**
     * Only the first session emission is used, so the Single completes instead of waiting for
     * more; a session stream that completes empty makes the Single fail.
     */
    override val values: Single<AccountBillingApi.Values> get() =
        Single.fromObservable(
            sessionFacade.getSessionDataObservable().take(1).map {
                // Unlike the other fields, xInfoToken gets no default: a null value throws inside
                // map and fails the Single, while a token abc becomes "Bearer abc".
                AccountBillingApi.Values(
                    it.brandData.clientId,
                    "Bearer " + it.sessionData.xInfoToken!!,
                    it.sessionData.xSessionToken ?: "",
                    it.sessionData.authToken ?: "",
                    it.sessionData.authorizationToken ?: "",
                    it.sessionData.loggedIn ?: ""
                )
            }
        )

    /**
     * Both flags are read from the config facade on every access and are not cached here.
     */
    override val isEasEnabled: Boolean get() = configEasFacade.isEnabled

    override val isEmptyTokens: Boolean get() = configEasFacade.isEasEmptyTokens()
}
