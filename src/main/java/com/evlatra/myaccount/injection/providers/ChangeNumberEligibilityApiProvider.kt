/*
 * Builds the per-request values for ChangeNumberEligibilityApi from one snapshot of the session.
 * The values are both tokens, a realm from string resources, a fixed channel string and the
 * brand's app id. Unlike BnpApiProvider, no language is passed.
 */
package com.evlatra.myaccount.injection.providers

import com.evlatra.myaccount.R

import io.reactivex.Single

import retrofit2.Retrofit

import rogers.platform.common.resources.StringProvider
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.api.microservices.service.ChangeNumberEligibilityApi
import rogers.platform.service.data.SessionFacade

class ChangeNumberEligibilityApiProvider(
    override val retrofit: Retrofit,
    override val apiEndpoints: MicroServiceApiEndpoint,
    private val sessionFacade: SessionFacade,
    override val eventBus: EventBusFacade,
    private val stringProvider: StringProvider
) : ChangeNumberEligibilityApi.Provider {

    /**
     * Each access creates a fresh Single. take(1) lets fromObservable complete on the first
     * session emission.
     */
    override val values: Single<ChangeNumberEligibilityApi.Values>
        get() {
            return Single.fromObservable(
                sessionFacade.getSessionDataObservable().take(1)
                    .map {
                        // Null tokens are sent as empty strings.
                        val authToken = it.sessionData.authToken.orEmpty()
                        val authorizationToken = it.sessionData.authorizationToken.orEmpty()
                        val realm = stringProvider.getString(R.string.app_realm_fido)

                        // The channel here is a literal, not a string resource.
                        ChangeNumberEligibilityApi.Values(authorizationToken, authToken, realm, "fido-web", it.brandData.appId)
                    }
            )
        }

    companion object
}
