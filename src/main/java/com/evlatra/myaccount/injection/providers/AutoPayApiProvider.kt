/*
 * Supplies the auto-pay API with its client, endpoints and request values, and exposes the EAS
 * configuration flags. values zips two first-emission reads, whether the authentication type is
 * Janrain and the session data. It then picks which session tokens fill the values object from
 * that pair and the EAS flags.
 */
package com.evlatra.myaccount.injection.providers

import com.evlatra.myaccount.R
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import kotlin.Pair
import retrofit2.Retrofit
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.Logger
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.api.autopay.AutoPayApi
import rogers.platform.service.api.autopay.AutoPayApiEndpoints
import rogers.platform.service.data.SessionData
import rogers.platform.service.data.SessionFacade

class AutoPayApiProvider(
    override val retrofit: Retrofit,
    val autoPayApiEndpoints: AutoPayApiEndpoints,
    val appSession: AppSession,
    val sessionFacade: SessionFacade,
    val stringProvider: StringProvider,
    val logger: Logger,
    val configEasFacade: ConfigEasFacade
) : AutoPayApi.Provider {
    override val apiEndpoints: AutoPayApiEndpoints get() {
        return autoPayApiEndpoints
    }

    /**
     * The Janrain check ignores case. An error reading the authentication type is logged and
     * treated as non-Janrain, so the zip still completes.
     */
    override val values: Single<AutoPayApi.Values>
        get() = Single.zip(
            Single
                .fromObservable(
                    appSession.authenticationType
                        .take(1L)
                        .map { "JANRAIN".equals(it, ignoreCase = true) }
                        .onErrorReturn {
                            logger.e(it) { "Failed to retrieve Janrain status" }
                            false
                        }
                ),
            Single
                .fromObservable(
                    sessionFacade.getSessionDataObservable()
                        .take(1L)
                        .map { it.sessionData }
                ),
            BiFunction { _isJanrain: Boolean,
                         it: SessionData ->
                Pair(_isJanrain, it)
            }
        ).map { pair ->
            val _isJanrain = pair.first
            val it = pair.second
            // Token choice depends on EAS state and whether the session is a Janrain one
            AutoPayApi.Values(
                stringProvider.getString(R.string.app_realm_fido),
                stringProvider.getString(R.string.app_name_fido),
                (if (configEasFacade.isEnabled && !configEasFacade.isEasEmptyTokens()) it.authorizationToken else it.xInfoToken.takeIf {
                    _isJanrain && !configEasFacade.isEnabled  } ?: it.authorizationToken) ?: "",
                (if(configEasFacade.isEnabled && !configEasFacade.isEasEmptyTokens()) it.authToken else it.authorizationToken.takeIf {
                    _isJanrain && !configEasFacade.isEnabled } ?: ""),
                it.xSessionToken ?: "",
                it.loggedIn ?: "",
            )
        }

    override val category: String get() = "self serve"

    /**
     * Both flags are read from the configuration on each access, not cached.
     */
    override val isEasEnabled: Boolean get() = configEasFacade.isEnabled

    override val isEmptyTokens: Boolean get() = configEasFacade.isEasEmptyTokens()

}
