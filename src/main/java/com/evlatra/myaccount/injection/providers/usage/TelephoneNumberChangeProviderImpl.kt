/*
 * Feeds the telephone number change feature with account, contact, brand and language values, a
 * splash-screen intent and a way to clear the session. Most account values are read synchronously
 * by blocking on the first emission of the session's current account or subscription stream, so
 * each property access waits for the session and reads it afresh. String values come from
 * resources. Null fields become empty strings or false rather than null.
 */
package com.evlatra.myaccount.injection.providers.usage

import android.content.Context
import android.content.Intent
import com.garletra.genesis.ui.splash.SplashActivity
import com.evlatra.myaccount.R
import rogers.platform.common.extensions.equalsSystemIgnoreCase
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.Logger
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.provider.TelephoneNumberChangeProvider
import rogers.platform.service.AppSession
import rogers.platform.service.extensions.getAccountTypeNumber
import rogers.platform.service.extensions.getLobCode

class TelephoneNumberChangeProviderImpl(
    private val languageFacade: LanguageFacade,
    private val stringProvider: StringProvider,
    private val appSession: AppSession,
    private val context: Context,
    private val logger: Logger
) : TelephoneNumberChangeProvider {
    /**
     * Blocks the calling thread until the current account emits; the same holds for every getter
     * here that calls blockingFirst or blockingGet.
     */
    override val accountTypeNumber: Int
        get() = appSession.currentAccount.blockingFirst().accountEntity.getAccountTypeNumber()

    override val appName: String
        get() = stringProvider.getString(R.string.app_name_fido)

    override val consolidated: Boolean
        get() = appSession.currentAccount.blockingFirst().accountEntity.consolidated ?: false

    override val currentAccountAliasAndSubscriptionAlias: Pair<String, String>
        get() = appSession.currentAccountAndSubscription.map {
            Pair(
                it.first.accountEntity.accountIdHash.orEmpty(),
                it.second.subscriptionIdHash.orEmpty()
            )
        }.blockingGet()

    override val currentCTN: String
        get() = appSession.currentSubscription.blockingFirst()?.subscriptionNumber.orEmpty()

    override val emailAddress: String
        get() = appSession.currentAccount.blockingFirst().contactEntity.emailAddress.orEmpty()

    override val language: String
        get() = languageFacade.language

    /**
     * Returns the lob code only for accounts whose line of business name matches
     * WIRELESS_POSTPAID, ignoring case; any other or missing line of business gives an empty
     * string.
     */
    override val lob: String
        get() = appSession.currentAccount.blockingFirst().accountEntity.getLobCode().takeIf {
            appSession.currentAccount.blockingFirst().accountEntity.lineOfBusiness?.name?.equalsSystemIgnoreCase(
                "WIRELESS_POSTPAID"
            ) == true
        }.orEmpty()

    override val preferredLanguage: String
        get() = appSession.currentAccount.blockingFirst().contactEntity.language.orEmpty()

    override val realm: String
        get() = stringProvider.getString(R.string.app_realm_fido_caps)

    override val splashIntent: Intent
        get() = SplashActivity.getStartIntent(context)

    override val xAppId: String
        get() = stringProvider.getString(R.string.app_brand)

    override fun removeSession() {
        // Waits for the session clear to finish; a failure is logged and swallowed, so callers get
        // no signal that the session remains.
        try {
            appSession.clearSession().blockingAwait()
        } catch (e: Exception) {
            logger.e(e, "") {
                "Failed to remove session"
            }
        }
    }

}
