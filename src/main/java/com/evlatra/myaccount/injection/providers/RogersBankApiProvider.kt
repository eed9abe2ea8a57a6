/*
 * Builds the per-request values for RogersBankApi by combining three sources: the first current
 * account, whether the session's authentication type is JANRAIN, and the first session data. Once
 * all three have arrived, it picks the auth token and x-token based on the EAS config and the
 * Janrain flag. It then adds account and contact hashes, resource strings and the current
 * language. Each read of values creates a fresh Single, so the state is sampled again on every
 * subscription.
 */
package com.evlatra.myaccount.injection.providers

import com.evlatra.myaccount.R
import io.reactivex.Single
import io.reactivex.functions.Function3
import retrofit2.Retrofit
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.Logger
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.api.microservices.service.RogersBankApi
import rogers.platform.service.data.SessionFacade

class RogersBankApiProvider(
    override val retrofit: Retrofit,
    override val apiEndpoints: MicroServiceApiEndpoint,
    private val appSession: AppSession,
    private val sessionFacade: SessionFacade,
    private val configEasFacade: ConfigEasFacade,
    private val stringProvider: StringProvider,
    private val languageFacade: LanguageFacade,
    private val logger: Logger
) : RogersBankApi.Provider {

    override val values: Single<RogersBankApi.Values> get() {

        // take(1) is required because Single.fromObservable only succeeds on an Observable that
        // completes after exactly one item. A still-open account stream would otherwise never
        // produce a result.
        val accountObservable = Single.fromObservable(appSession.currentAccount.take(1))

        val isJanrainObservable = appSession.authenticationType
            .take(1)
            .map { it -> it.equals("JANRAIN", ignoreCase = true) }
            .onErrorReturn {
                logger.e(it) { "Failed to retrieve Janrain status" }
                false
            }
        val isJanrainSingle = Single.fromObservable(isJanrainObservable)

        val sessionDataObservable = Single.fromObservable(sessionFacade.getSessionDataObservable().take(1))
        // zip emits once all three Singles succeed. An error from the account or session source
        // fails the returned Single.
        val accountSession = Single.zip(accountObservable, isJanrainSingle, sessionDataObservable, Function3 { t1, t2, t3 -> Triple(t1, t2, t3) })

        return accountSession.map { (account, isJanrain, session) ->
            //token
            val accountHash = account.accountEntity.accountIdHash ?: ""
            val contactHash = account.contactEntity.contactIdAlias ?: ""
            // When EAS is enabled and its tokens are not empty, the session authToken is used.
            // Otherwise only a Janrain session with EAS disabled gets the authorizationToken. For
            // example, EAS enabled with empty tokens gives an empty string even for Janrain.
            val authToken = if (configEasFacade.isEnabled && !configEasFacade.isEasEmptyTokens()) {
                session.sessionData.authToken
            } else {
                // Janrain sessions without EAS use the authorization token, others get none
                (if (isJanrain && !configEasFacade.isEnabled) session.sessionData.authorizationToken else null) ?: ""
            }

            //xToken
            val xToken = if (configEasFacade.isEnabled && !configEasFacade.isEasEmptyTokens()) {
                session.sessionData.authorizationToken ?: ""
            } else {
                (if (isJanrain && !configEasFacade.isEnabled) session.sessionData.xInfoToken else null)
                    ?: session.sessionData.authorizationToken ?: ""
            }

            val realm = stringProvider.getString(R.string.app_realm_fido)
            val appName = stringProvider.getString(R.string.app_name_fido)
            RogersBankApi.Values(accountHash, contactHash, authToken, xToken, realm, appName, languageFacade.language, stringProvider.getString(R.string.rogers_bank))
        }
    }

}
