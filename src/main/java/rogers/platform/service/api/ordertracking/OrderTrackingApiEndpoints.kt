/*
 * Builds the order tracking URL by prepending baseUrl to a string resource formatted with the
 * alias.
 */
package rogers.platform.service.api.ordertracking

import android.content.res.Resources
import rogers.platform.service.R

class OrderTrackingApiEndpoints(private val resources: Resources) {
    var envValue = ""
    var baseUrl = ""

    fun getOrderTrackingApi(alias: String): String = baseUrl +
        resources.getString(R.string.api_order_tracking, alias)
}
