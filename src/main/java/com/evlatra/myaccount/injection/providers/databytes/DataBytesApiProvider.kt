/*
 * Supplies the DataBytes API with request headers built from the current session, a fixed
 * analytics category, and EAS flags read from config. Each read of values builds a new Single from
 * one session snapshot. The EAS flags are read from config on every access.
 */
package com.evlatra.myaccount.injection.providers.databytes

import io.reactivex.Single
import retrofit2.Retrofit
import rogers.platform.common.resources.StringProvider
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.api.microservices.service.DataBytesApi
import rogers.platform.service.data.SessionFacade

class DataBytesApiProvider(
        override val retrofit: Retrofit,
        microServiceApiEndpoint: MicroServiceApiEndpoint,
        private val sessionFacade: SessionFacade,
        private val configEasFacade: ConfigEasFacade,
        stringProvider: StringProvider
) : DataBytesApi.Provider {

    override val category = "self serve"

    /**
     * This is a getter, so each access makes a new Single. take(1L) makes the stream emit one item
     * and complete, which Single.fromObservable needs to succeed. Null tokens become empty
     * strings. xInfoToken gets a prefix only when present: "abc" becomes "Bearer abc", and null
     * becomes "".
     */
    override val values: Single<DataBytesApi.Values> get() =
            Single.fromObservable(
                    sessionFacade.getSessionDataObservable()
                            .take(1L)
                            .map { sessionData ->
                                DataBytesApi.Values(
                                        sessionData.sessionData.authorizationToken.orEmpty(),
                                        sessionData.sessionData.authToken ?: "",
                                        sessionData.brandData.clientId,
                                        sessionData.sessionData.xInfoToken?.let { "Bearer $it" } ?: "",
                                        sessionData.sessionData.xSessionToken ?: "",
                                        sessionData.sessionData.loggedIn.orEmpty()
                                )
                            }
            )

    /**
     * This is read again on each access, so a config change shows up on the next read.
     */
    override val isEasEnabled: Boolean
        get() = configEasFacade.isEnabled

    override val isEmptyTokens: Boolean
        get() = configEasFacade.isEasEmptyTokens()
}
