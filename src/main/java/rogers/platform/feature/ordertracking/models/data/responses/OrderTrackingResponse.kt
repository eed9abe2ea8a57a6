/*
 * Wraps an optional list of OrderResponse. When MoshiAdapter is registered with Moshi, a bare JSON
 * array can be read straight into this wrapper.
 */
package rogers.platform.feature.ordertracking.models.data.responses

import com.squareup.moshi.JsonClass
import com.squareup.moshi.FromJson

@JsonClass(generateAdapter = true)
data class OrderTrackingResponse(
    val orders: List<OrderResponse>?
) {
    class MoshiAdapter {
        @FromJson
        fun ordersListFromJson(payments: List<OrderResponse>?) = OrderTrackingResponse(payments)
    }
}
