/*
 * Builds the voicemail reset URL by formatting a string resource with the four ids and prefixing
 * baseUrl, which is read on each call.
 */
package rogers.platform.service.api.subscription

import android.content.res.Resources
import rogers.platform.service.R

class SubscriptionApiEndpoints(private val resources: Resources) {

    var baseUrl: String = ""

    fun getVmPasswordApiPath(
        accountId: String,
        serviceType: String,
        serviceId: String,
        subscriptionId: String,
    ) = baseUrl + resources.getString(
        R.string.api_vm_password_reset,
        accountId,
        serviceType,
        serviceId,
        subscriptionId
    )
}
