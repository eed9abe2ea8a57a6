package rogers.platform.feature.usage.mvvm.telephonechange.presentation.provider

import android.content.Intent

/**
 * Account, locale and session values that this feature gets from its host.
 */
interface TelephoneNumberChangeProvider {

    fun getAccountTypeNumber(): Int

    /**
     * First is the account alias, second the subscription alias.
     */
    fun getCurrentAccountAliasAndSubscriptionAlias(): Pair<String, String>

    fun getAppName(): String

    fun getLanguage(): String

    fun getConsolidated(): Boolean

    fun getCurrentCTN(): String

    fun getEmailAddress(): String

    fun getPreferredLanguage(): String

    fun getRealm(): String

    fun getSplashIntent(): Intent

    fun getXAppId(): String

    fun getLob(): String

    fun removeSession()
}
