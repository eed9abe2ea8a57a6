/*
 * Builds eSIM call URLs by filling a string resource with the account and subscription aliases and
 * prefixing baseUrl. baseUrl starts empty and is read on each call, so every URL reflects its
 * value at call time. ESimApiMatcher takes these URLs once, when it is constructed.
 */
package rogers.platform.service.api.esim

import android.content.res.Resources

import rogers.platform.service.R

class ESimApiEndpoints(private val resources: Resources) {

    var baseUrl = ""

    fun getSendOtpApi(accountAlias: String, subscriptionAlias: String) =
            baseUrl + resources.getString(R.string.send_otp_api, accountAlias, subscriptionAlias)

    fun getValidateOtpApi(accountAlias: String, subscriptionAlias: String) =
            baseUrl + resources.getString(R.string.validate_otp_api, accountAlias, subscriptionAlias)

    fun getValidateSimApi(accountAlias: String, subscriptionAlias: String) =
            baseUrl + resources.getString(R.string.validate_sim_api, accountAlias, subscriptionAlias)

    fun getReservationSimApi(accountAlias: String, subscriptionAlias: String) =
            baseUrl + resources.getString(R.string.reservation_sim_api, accountAlias, subscriptionAlias)

    fun getUpdateSimApi(accountAlias: String, subscriptionAlias: String) =
            baseUrl + resources.getString(R.string.update_sim_api, accountAlias, subscriptionAlias)
}
