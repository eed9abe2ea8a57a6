/*
 * Answers the support feature's configuration queries. The search keys, application id and index
 * name come from the support API endpoints, the brand and app reference from string resources and
 * the language from LanguageFacade. The application identifier and channel are fixed literals.
 * Every property is a getter, so its value is read again on each access rather than stored at
 * construction.
 */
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

    override val algoliaApiKey: String get() {
        return apiEndpoints.algoliaApiKey
    }

    override val algoliaApplicationId: String get() {
        return apiEndpoints.algoliaApplicationId
    }

    override val applicationIdentifier: String get() {
        return "VIRTUAL_ASSISTANT"
    }

    override val indexName: String get() {
        return apiEndpoints.algoliaIndexName
    }

    override val brand: String get() {
        return stringProvider.getString(R.string.app_realm_fido_caps)
    }

    override val language: String get() {
        return languageFacade.language
    }

    override val channelID: String get() {
        return "MOBILE"
    }

    override val appRef: String get() {
        return stringProvider.getString(R.string.omniture_app_ref)
    }

    override val VAKey: String get() {
        return apiEndpoints.vaApiKey
    }

    /**
     * Blocks the calling thread with blockingGet until the current account and subscription
     * arrive, then returns the account id hash, or an empty string when that hash is null. An
     * error from the source is rethrown by blockingGet.
     */
    override val accountAlias: String get() {
        return appSession.currentAccountAndSubscription.map {
            val accountIdHash = it.first.accountEntity.accountIdHash ?: ""
            val subscriptionIdHash = it.second.subscriptionIdHash ?: ""
            Pair(accountIdHash, subscriptionIdHash)
        }.blockingGet().first
    }
}
