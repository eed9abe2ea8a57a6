/*
 * Supplies account, language, app and session values, a splash Intent and a removeSession action
 * to the telephone-number-change screens through one interface that implementers fill in.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.presentation.provider

import android.content.Intent

interface TelephoneNumberChangeProvider {

    val accountTypeNumber: Int

    val currentAccountAliasAndSubscriptionAlias: Pair<String, String>

    val appName: String

    val language: String

    val consolidated: Boolean

    val currentCTN: String

    val emailAddress: String

    val preferredLanguage: String

    val realm: String

    val splashIntent: Intent

    val xAppId: String

    val lob: String

    fun removeSession()
}
