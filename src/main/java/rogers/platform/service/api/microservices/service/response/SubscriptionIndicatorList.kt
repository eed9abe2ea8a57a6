/*
 * Wraps a list of indicators that defaults to empty; the nested MoshiAdapter reads a bare JSON
 * array, or null, straight into a wrapper and turns null into an empty list.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass
import com.squareup.moshi.FromJson

@JsonClass(generateAdapter = true)
data class SubscriptionIndicatorList(
    val indicatorsList: List<SubscriptionIndicator>? = emptyList()
) {
    class MoshiAdapter {
        @FromJson
        fun subscriptionIndicatorsListFromJson(indicatorsList: List<SubscriptionIndicator>?): SubscriptionIndicatorList =
            SubscriptionIndicatorList(indicatorsList.orEmpty().map { it })
    }
}
