/*
 * Builds, on each read of values, a Single that joins the first authentication type with the first
 * brand session and turns them into the tokens and identifiers for the subscription indicators
 * service. Which token goes into each of the first two slots depends on the EAS config flags and
 * on whether the login is Janrain. The two flags are also exposed directly.
 */
package com.evlatra.myaccount.injection.providers

import io.reactivex.Single
import retrofit2.Retrofit
import rogers.platform.common.utils.Logger
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.api.microservices.service.SubscriptionIndicatorsApi
import rogers.platform.service.data.BrandSessionData
import rogers.platform.service.data.SessionFacade

class SubscriptionIndicatorsApiProvider(
    override val retrofit: Retrofit,
    override val apiEndpoints: MicroServiceApiEndpoint,
    private val sessionFacade: SessionFacade,
    override val eventBus: EventBusFacade,
    private val configEasFacade: ConfigEasFacade,
    private val appSession: AppSession,
    private val logger: Logger
) : SubscriptionIndicatorsApi.Provider {

    /**
     * A new Single is made on every access, and nothing is read until it is subscribed. If either
     * stream completes without emitting, singleOrError makes the whole zip fail.
     */
    override val values: Single<SubscriptionIndicatorsApi.Values>
        get() = Single.zip(
            /* source1 = */
            appSession.authenticationType.take(1)
                .map { it.equals("JANRAIN", ignoreCase = true) }
                .onErrorReturn {
                    // A failed authentication type counts as a non-Janrain login instead of
                    // failing the zip.
                    logger.e(it) { "Failed to retrieve Janrain status" }
                    false
                }
                .singleOrError(),
            /* source2 = */
            sessionFacade.getSessionDataObservable().take(1).singleOrError(),
            /* zipper = */
            { isJanrainLogin: Boolean, brandSessionData: BrandSessionData ->
                SubscriptionIndicatorsApi.Values(
                    authN@{
                        // With EAS on and tokens present, authToken is sent. Otherwise only a
                        // Janrain login with EAS off sends authorizationToken, so EAS on with
                        // empty tokens yields an empty string.
                        if (configEasFacade.isEnabled && !configEasFacade.isEasEmptyTokens()) {
                            brandSessionData.sessionData.authToken ?: ""
                        } else {
                            (if (isJanrainLogin && !configEasFacade.isEnabled)
                                brandSessionData.sessionData.authorizationToken
                            else {
                                null
                            }) ?: ""
                        }
                    }(),
                    authZ@{
                        // With EAS on and tokens present, authorizationToken is sent. Otherwise a
                        // Janrain login with EAS off sends xInfoToken. Every other case, and a
                        // null xInfoToken, falls back to authorizationToken, so both slots can
                        // carry the same token.
                        if (configEasFacade.isEnabled && !configEasFacade.isEasEmptyTokens())
                            brandSessionData.sessionData.authorizationToken ?: ""
                        else {
                            (if (isJanrainLogin && !configEasFacade.isEnabled) {
                                brandSessionData.sessionData.xInfoToken
                            } else {
                                null
                            }) ?: brandSessionData.sessionData.authorizationToken ?: ""
                        }
                    }(),
                    brandSessionData.sessionData.loggedIn ?: "",
                    brandSessionData.brandData.clientId,
                    brandSessionData.sessionData.xInfoToken ?: ""
                )
            })

    override val isEasEnabled: Boolean
        get() = configEasFacade.isEnabled

    override val isEmptyTokens: Boolean
        get() = configEasFacade.isEasEmptyTokens()
}
