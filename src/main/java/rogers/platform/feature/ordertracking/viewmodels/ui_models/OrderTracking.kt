/*
 * Holds one account's order list, keyed by a nullable ctn for wireless or a nullable ban for
 * cable.
 */
package rogers.platform.feature.ordertracking.viewmodels.ui_models

import rogers.platform.feature.ordertracking.models.data.wrapper.OrderType

sealed class OrderTracking {
    data class OrderTrackingWireless(val ctn: String?, val orders: List<OrderType>?) :
        OrderTracking()

    data class OrderTrackingCable(val ban: String?, val orders: List<OrderType>?) :
        OrderTracking()
}
