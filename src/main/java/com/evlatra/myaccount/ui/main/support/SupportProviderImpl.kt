package com.evlatra.myaccount.ui.main.support

import com.evlatra.myaccount.R
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.support.presentation.provider.SupportProvider
import rogers.platform.service.AppSession
import rogers.platform.service.api.support.supportsearch.SupportApiEndpoints

class SupportProviderImpl(private val languageFacade: LanguageFacade,
                            private val apiEndpoints: SupportApiEndpoints,
                            private val stringProvider: StringProvider,
                            private val appSession: AppSession): SupportProvider {

    override fun getAlgoliaApiKey(): String {
        return apiEndpoints.algoliaApiKey
    }

    override fun getAlgoliaApplicationId(): String {
        return apiEndpoints.algoliaApplicationId
    }

    /**
     * Fixed identifier and channel values sent with virtual assistant requests.
     */
    override fun getApplicationIdentifier(): String {
        return "VIRTUAL_ASSISTANT"
    }

    override fun getIndexName(): String {
        return apiEndpoints.algoliaIndexName
    }

    override fun getBrand(): String {
        return stringProvider.getString(R.string.app_realm_fido_caps)
    }

    override fun getLanguage(): String {
        return languageFacade.language
    }

    override fun getChannelID(): String {
        return "MOBILE"
    }

    override fun getAppRef(): String {
        return stringProvider.getString(R.string.omniture_app_ref)
    }

    override fun getVAKey(): String {
        return apiEndpoints.vaApiKey
    }

    /**
     * Blocks the calling thread until the current account and subscription are read. Only the
     * account id hash is returned, or an empty string when it is null.
     */
    override fun getAccountAlias(): String {
        return appSession.currentAccountAndSubscription.map {
            val accountIdHash = it.first.accountEntity.accountIdHash ?: ""
            val subscriptionIdHash = it.second.subscriptionIdHash ?: ""
            Pair(accountIdHash, subscriptionIdHash)
        }.blockingGet().first
    }
}
