/*
 * Supplies the Retrofit instance, header values and URLs that the repository sends. category,
 * clientId and loggedIn feed only the billing call, while realm and xAppName feed only the SMS
 * call.
 */
package rogers.platform.feature.profilesettings.contactinfo.delegates

import retrofit2.Retrofit

internal interface ContactAndBillingRequestDelegate {

    val retrofit: Retrofit

    val authN: String

    val authZ: String

    val category: String

    val clientId: String

    val loggedIn: String

    val billingDetailsUrl: String

    val SMSNotificationUrl: String

    val xAppName: String

    val realm: String

}
