package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass
import unnamed.RuntimeMethodAnnotation

@JsonClass(generateAdapter = true)
data class SubscriptionIndicatorList(
    val indicatorsList: List<SubscriptionIndicator>? = emptyList()
) {
    class MoshiAdapter {
        @RuntimeMethodAnnotation
        fun subscriptionIndicatorsListFromJson(indicatorsList: List<SubscriptionIndicator>?): SubscriptionIndicatorList =
            SubscriptionIndicatorList(indicatorsList.orEmpty().map { it })
    }
}
