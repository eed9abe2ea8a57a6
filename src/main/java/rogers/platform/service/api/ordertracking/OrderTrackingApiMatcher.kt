/*
 * Compiles URL regexes once at construction and checks whether a URL contains the order tracking
 * API path, with any alias made of the allowed characters.
 */
package rogers.platform.service.api.ordertracking

import android.content.res.Resources
import rogers.platform.service.R
import java.util.regex.Pattern

class OrderTrackingApiMatcher(orderTrackingApiEndpoints: OrderTrackingApiEndpoints, resources: Resources) {


    val patterns = hashMapOf(
        R.string.algolia_api to Pattern.compile(
            resources.getString(R.string.algolia_api,"[a-zA-Z0-9\\-\\%\\=\\$]+",
                "[a-zA-Z0-9\\-\\%\\=\\$]+") + "?[a-zA-Z0-9\\-\\%\\=\\$]+"),
        R.string.api_order_tracking to Pattern.compile(
            orderTrackingApiEndpoints.getOrderTrackingApi("[a-zA-Z0-9\\-\\%\\=\\$]+"))
    )
    fun matchesOrderTrackingApi(url: String): Boolean {
        return patterns[R.string.api_order_tracking]?.let {
            return it.matcher(url).find()
        } ?: false
    }
}
