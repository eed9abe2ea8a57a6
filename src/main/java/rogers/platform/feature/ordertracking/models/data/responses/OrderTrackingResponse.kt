package rogers.platform.feature.ordertracking.models.data.responses

import com.squareup.moshi.JsonClass
import unnamed.RuntimeMethodAnnotation

@JsonClass(generateAdapter = true)
data class OrderTrackingResponse(
    val orders: List<OrderResponse>?
) {
    /**
     * Wraps a parsed order list, which may be null, in an OrderTrackingResponse.
     */
    class MoshiAdapter {
        @RuntimeMethodAnnotation
        fun ordersListFromJson(payments: List<OrderResponse>?) = OrderTrackingResponse(payments)
    }
}
