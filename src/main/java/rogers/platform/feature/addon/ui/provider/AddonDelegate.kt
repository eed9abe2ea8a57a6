/*
 * Contract through which the add-on feature reaches host services such as the session, terms
 * display, networking, device details and add-on refresh.
 */
package rogers.platform.feature.addon.ui.provider

import android.app.Activity
import android.content.Intent
import kotlin.Pair
import retrofit2.Retrofit
import rogers.platform.service.api.microservices.service.response.DeviceDetailsResponse

interface AddonDelegate {
    fun removeSession()
    fun openTermsAndCondition(activity: Activity)
    val retroFit: Retrofit
    val deviceDetails: DeviceDetailsResponse?
    val splashIntent: Intent
    val isShowSTMAddOns: Boolean
    fun refreshAddOns()
    /**
     * The second element, the subscription alias, may be null.
     */
    val currentAccountAliasAndSubscriptionAlias: Pair<String, String?>
    val isMultilineAccount: Boolean
}
