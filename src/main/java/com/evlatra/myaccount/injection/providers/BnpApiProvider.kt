/*
 * Supplies the per-request values BnpApi needs by reading one snapshot of the current session. It
 * combines the session's two tokens with a realm and a channel id taken from string resources and
 * the current language. The Retrofit, endpoint and event-bus dependencies are only exposed as
 * overrides.
 */
package com.evlatra.myaccount.injection.providers

import com.evlatra.myaccount.R

import io.reactivex.Single

import retrofit2.Retrofit

import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.api.microservices.service.BnpApi
import rogers.platform.service.data.SessionFacade

class BnpApiProvider(
    override val retrofit: Retrofit,
    override val apiEndpoints: MicroServiceApiEndpoint,
    private val sessionFacade: SessionFacade,
    override val eventBus: EventBusFacade,
    private val stringProvider: StringProvider,
    private val languageFacade: LanguageFacade
) : BnpApi.Provider {

    /**
     * The getter builds a new Single on each access. take(1) ends the session stream after its
     * first emission, so fromObservable completes with that single snapshot.
     */
    override val values: Single<BnpApi.Values>
        get() = Single.fromObservable(
            sessionFacade.getSessionDataObservable().take(1)
                .map {
                    // A missing token becomes an empty string rather than failing the Single.
                    val authToken = it.sessionData.authToken.orEmpty()
                    val authorizationToken = it.sessionData.authorizationToken.orEmpty()
                    val realm = stringProvider.getString(R.string.app_realm_fido_caps)
                    val channelId = stringProvider.getString(R.string.app_name_fido)
                    val language = languageFacade.language

                    // The argument order puts the authorization token before the auth token.
                    BnpApi.Values(authorizationToken, authToken, realm, channelId, language)
                }
        )
}
