/*
 * Builds the request values for AccessoriesApi by taking the first emission of the current
 * account, the authentication type and the session data, and zipping them into one Single. The
 * authN and authZ tokens are chosen by two things: whether EAS is enabled with non-empty tokens,
 * and whether the user signed in through Janrain. The EAS flags are also passed through on every
 * read.
 */
package com.evlatra.myaccount.injection.providers.nonsim

import com.evlatra.myaccount.R
import com.prilano.platform.nonsim.api.accessories.AccessoriesApi

import io.reactivex.Single

import retrofit2.Retrofit

import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.Logger
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.data.SessionFacade

class AccessoriesApiProvider(
    microServiceApiEndpoint: MicroServiceApiEndpoint,
    private val appSession: AppSession,
    private val sessionFacade: SessionFacade,
    private val stringProvider: StringProvider,
    private val languageFacade: LanguageFacade,
    override val retrofit: Retrofit,
    private val logger: Logger,
    private val configEasFacade: ConfigEasFacade,
) : AccessoriesApi.Provider {

    override val category: String
        get() = "self serve"

    /**
     * Each source is limited with take(1) so that Single.fromObservable can complete. An error in
     * the Janrain check becomes false, but errors from the other sources fail the Single.
     */
    override val values get() = Single.zip(
        Single.fromObservable(appSession.currentAccount.take(1)),
        Single.fromObservable(appSession.authenticationType.take(1).map { it.equals("JANRAIN", ignoreCase = true) }
            .onErrorReturn { exception ->
                logger.e(exception) { "Failed to retrieve Janrain status" }
                // A failed lookup is treated as a non-Janrain login.
                false
            }
        ),
        Single.fromObservable(sessionFacade.getSessionDataObservable().take(1).map { it.sessionData }),
        { account, janrain, sessionData -> Triple(account, janrain, sessionData) }
    ).map { (account, janrain, sessionData) ->
        AccessoriesApi.Values(
            appName = stringProvider.getString(R.string.app_name_fido),
            appId = stringProvider.getString(R.string.app_name_fido),
            authZ = if (configEasFacade.isEnabled && !configEasFacade.isEasEmptyTokens()) {
                (sessionData.authToken).orEmpty()
            } else {
                (sessionData.authorizationToken).takeIf { janrain && !configEasFacade.isEnabled }.orEmpty()
            },
            authN = (if (configEasFacade.isEnabled && !configEasFacade.isEasEmptyTokens()) {
                (sessionData.authorizationToken)
            } else {
                (sessionData.xInfoToken).takeIf { janrain && !configEasFacade.isEnabled } ?: sessionData.authorizationToken
            }).orEmpty(),
            xSessionToken = sessionData.xSessionToken.orEmpty(),
            realm = stringProvider.getString(R.string.app_realm_fido),
            language = languageFacade.language,
            cacheControl = "no-cache",
            loggedIn = sessionData.loggedIn.orEmpty(),
        )
    }

    /**
     * Both flags are read from configEasFacade on each access and are not cached.
     */
    override val isEasEnabled: Boolean
        get() = configEasFacade.isEnabled
    override val isEmptyTokens: Boolean
        get() = configEasFacade.isEasEmptyTokens()
}
