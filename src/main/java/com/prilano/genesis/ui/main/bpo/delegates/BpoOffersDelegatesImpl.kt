/*
 * Supplies the BPO offers feature with brand strings, session tokens, account and subscription
 * aliases, endpoint paths and a Retrofit instance. Every property is a getter recomputed on each
 * read. Several of them block the calling thread on Rx sources from SessionFacade and AppSession.
 */
package com.prilano.genesis.ui.main.bpo.delegates

import com.evlatra.myaccount.R
import javax.inject.Inject
import retrofit2.Retrofit
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.bpo.delegates.BpoOffersDelegate
import rogers.platform.feature.bpo.models.data.requests.InternetBpoData
import rogers.platform.service.AppSession
import rogers.platform.service.api.bpo.BpoOffersApiEndpoints
import rogers.platform.service.data.BrandSessionData
import rogers.platform.service.data.SessionFacade
import unnamed.MiscHelpers

class BpoOffersDelegatesImpl @Inject constructor(
    private val stringProvider: StringProvider,
    private val appSession: AppSession,
    private val sessionFacade: SessionFacade,
    private val languageFacade: LanguageFacade,
    private val retrofit: Retrofit,
    private val bpoOffersApiEndpoints: BpoOffersApiEndpoints
) : BpoOffersDelegate {

    override val appName get() = stringProvider.getString(R.string.app_brand)

    override val apiCategory get() = "buyflow"

    /**
     * Blocks until the session observable emits; a null token becomes an empty string, and an
     * emission that is not BrandSessionData throws ClassCastException.
     */
    override val authN: String get() {
        return (sessionFacade.getSessionDataObservable().blockingFirst() as BrandSessionData).sessionData.authToken
            ?: ""
    }

    override val authZ: String get() {
        return (sessionFacade.getSessionDataObservable().blockingFirst() as BrandSessionData).sessionData.authorizationToken
            ?: ""
    }

    /**
     * Only the account alias feeds the path; the subscription alias is computed, with its blocking
     * call, and then dropped.
     */
    override val bpoOffersUrl get() =
        bpoOffersApiEndpoints.getBpoOffersApiPath(currentAccountAliasAndSubscriptionAlias.first)

    /**
     * Null account or subscription hashes become empty strings, so the pair is never null but can
     * be ("", "").
     */
    override val currentAccountAliasAndSubscriptionAlias: Pair<String, String> get() {
        return appSession.currentAccountAndSubscription.map { accountAndSub ->
            val accountAlias = accountAndSub.first.accountEntity.accountIdHash ?: ""
            val subAlias = accountAndSub.second.subscriptionIdHash ?: ""
            Pair(accountAlias, subAlias)
        }.blockingGet()
    }

    /**
     * All twelve fields are empty strings.
     */
    override val internetBpoData get() = InternetBpoData(
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        ""
    )

    override val language get() = languageFacade.getLanguage()

    override val realm get() = stringProvider.getString(R.string.app_realm_fido)

    override val retroFit get() = retrofit

    override val xAppId get() = stringProvider.getString(R.string.app_client_id)

    override val xAppName get() = stringProvider.getString(R.string.app_name_fido)

    /**
     * Evaluated on every read, so each access calls MiscHelpers again.
     */
    override val xTransactionId get() = MiscHelpers.randomUuidString("toString(...)")

    /**
     * Fixed at true regardless of the current account.
     */
    override val isWirelessAccount: Boolean get() {
        return true
    }

    /**
     * Matches ctnNumber against each subscription's number; a null list or no match leaves the
     * subscription alias empty in the returned path.
     */
    override fun submitOfferUrl(ctnNumber: String?): String {
        val myCurrentSubAlias = appSession.currentSubscriptionList?.find {
            it.subscriptionNumber == ctnNumber
        }?.subscriptionIdHash ?: ""
        val accountNum = appSession.currentAccountMvvm
        return bpoOffersApiEndpoints.submitBpoOffersApiPath(
            accountNum,
            myCurrentSubAlias
        )
    }
}
