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

    override fun getAppName() = stringProvider.getString(R.string.app_brand)

    override fun getApiCategory() = "buyflow"

    override fun getAuthN(): String {
        // This blocks the calling thread until session data emits. A session of another type fails
        // the cast, and a null token becomes an empty string.
        return (sessionFacade.sessionDataObservable.blockingFirst() as BrandSessionData).sessionData.authToken
            ?: ""
    }

    override fun getAuthZ(): String {
        return (sessionFacade.sessionDataObservable.blockingFirst() as BrandSessionData).sessionData.authorizationToken
            ?: ""
    }

    /**
     * Only the account alias is used here; the subscription alias is dropped.
     */
    override fun getBpoOffersUrl() =
        bpoOffersApiEndpoints.getBpoOffersApiPath(getCurrentAccountAliasAndSubscriptionAlias().first)

    /**
     * This blocks until the account and subscription resolve. Missing hashes become empty strings.
     */
    override fun getCurrentAccountAliasAndSubscriptionAlias(): Pair<String, String> {
        return appSession.currentAccountAndSubscription.map { accountAndSub ->
            val accountAlias = accountAndSub.first().accountEntity.accountIdHash ?: ""
            val subAlias = accountAndSub.second.subscriptionIdHash ?: ""
            Pair(accountAlias, subAlias)
        }.blockingGet()
    }

    /**
     * All twelve fields are always empty.
     */
    override fun getInternetBpoData() = InternetBpoData(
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

    override fun getLanguage() = languageFacade.getLanguage()

    override fun getRealm() = stringProvider.getString(R.string.app_realm_fido)

    override fun getRetroFit() = retrofit

    override fun getXAppId() = stringProvider.getString(R.string.app_client_id)

    override fun getXAppName() = stringProvider.getString(R.string.app_name_fido)

    override fun getXTransactionId() = MiscHelpers.newUuidString("toString(...)")

    /**
     * Always true, regardless of the account.
     */
    override fun isWirelessAccount(): Boolean {
        return true
    }

    override fun submitOfferUrl(ctnNumber: String): String {
        // A null list or no matching number yields an empty alias. With duplicate numbers, the
        // first match wins.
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
