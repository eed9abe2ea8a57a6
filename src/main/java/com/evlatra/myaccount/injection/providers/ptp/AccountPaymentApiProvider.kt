/*
 * Builds the identity and header values that the account payment API needs from the current
 * account, the session data, the EAS config, string resources and the language. The values Single
 * waits for one account and one session snapshot, then fills the Values object in its map.
 * isEasEnabled and isEmptyTokens expose the same EAS config checks used in that map, so callers
 * can read them directly. Retrofit and the endpoints are passed through unchanged from the
 * constructor.
 */
package com.evlatra.myaccount.injection.providers.ptp

import androidx.compose.runtime.internal.StabilityInferred
import com.evlatra.myaccount.R
import io.reactivex.Single
import retrofit2.Retrofit
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.Logger
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.api.microservices.service.AccountPaymentApi
import rogers.platform.service.data.SessionFacade
import rogers.platform.service.db.account.data.AccountData

class AccountPaymentApiProvider(
    override val retrofit: Retrofit,
    override val apiEndpoints: MicroServiceApiEndpoint,
    private val sessionFacade: SessionFacade,
    private val appSession: AppSession,
    private val configEasFacade: ConfigEasFacade,
    private val stringProvider: StringProvider,
    private val languageFacade: LanguageFacade,
    private val logger: Logger
) : AccountPaymentApi.Provider {

    /**
     * Fixed value; unlike the other members it does not vary with the session or the config.
     */
    override val category: String = "self serve"

    /**
     * Each subscription pairs the first current account with the first session snapshot. The map
     * then re-reads the session with blockingFirst for each value. The second token is
     * authorizationToken when EAS is enabled with tokens. Otherwise it is xInfoToken for Janrain
     * sessions with EAS off, or else authorizationToken, and empty when that is missing.
     */
    override val values: Single<AccountPaymentApi.Values>
        get() = Single.zip(
            Single.fromObservable(appSession.currentAccount.take(1)),
            // Whether the session was authenticated through Janrain; treated as false on error
            Single.fromObservable(
                sessionFacade.getSessionDataObservable().take(1)
                    .map { "JANRAIN".equals((it.sessionData.authenticationType), true) }
                    .onErrorReturn {
                        // Logs the failure and falls back, so the zip still emits; an error here
                        // would otherwise fail the whole values Single.
                        logger.e(it){"Failed to retrieve Janrain status"}
                        false
                    }),
            { accountData: AccountData, janrainSession: Boolean ->
                Pair(accountData, janrainSession)
            })
            .map { pair ->
                AccountPaymentApi.Values(
                    pair.first.accountEntity.accountIdHash,
                    sessionFacade.getSessionDataObservable().blockingFirst().brandData.clientId,
                    "Bearer ${sessionFacade.getSessionDataObservable().blockingFirst().sessionData.xInfoToken.orEmpty()}",
                    sessionFacade.getSessionDataObservable().blockingFirst().sessionData.xSessionToken.orEmpty(),
                    if (configEasFacade.isEnabled && !configEasFacade.isEasEmptyTokens()) {
                        // With EAS on and tokens present, authToken is passed as it is and may be
                        // null.
                        sessionFacade.getSessionDataObservable().blockingFirst().sessionData.authToken
                    } else {
                        // Otherwise authorizationToken is kept only for Janrain sessions; for any
                        // other session this argument is null, even if the token exists.
                        sessionFacade.getSessionDataObservable().blockingFirst().sessionData.authorizationToken?.takeIf {
                            pair.second
                        }
                    },
                    if (configEasFacade.isEnabled && !configEasFacade.isEasEmptyTokens()) {
                        // Example: with EAS on, a Janrain session and xInfoToken set, this branch
                        // still picks authorizationToken.
                        sessionFacade.getSessionDataObservable().blockingFirst().sessionData.authorizationToken.orEmpty()
                    } else {
                        // Example: with EAS off and a Janrain session whose xInfoToken is null,
                        // takeIf passes the null through, so the elvis falls back to
                        // authorizationToken, then to an empty string.
                        sessionFacade.getSessionDataObservable().blockingFirst()
                            .sessionData.xInfoToken.takeIf { pair.second && !configEasFacade.isEnabled }
                            ?: sessionFacade.getSessionDataObservable().blockingFirst().sessionData.authorizationToken.orEmpty()
                    },
                    sessionFacade.getSessionDataObservable().blockingFirst().sessionData.loggedIn.orEmpty(),
                    stringProvider.getString(R.string.app_realm_fido_caps),
                    stringProvider.getString(R.string.app_name_fido),
                    languageFacade.getLanguage()
                )
            }

    /**
     * Read live on each access, so config changes show up without rebuilding the provider.
     */
    override val isEasEnabled: Boolean
        get() = configEasFacade.isEnabled
    override val isEmptyTokens: Boolean
        get() = configEasFacade.isEasEmptyTokens()
}
