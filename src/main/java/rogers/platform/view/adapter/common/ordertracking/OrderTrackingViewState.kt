/*
 * Holds the text, visibility flags and status background for one order-tracking row in an adapter
 * list; the adapter reads viewId and viewType through AdapterViewState.
 */
package rogers.platform.view.adapter.common.ordertracking

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import rogers.platform.view.R
import rogers.platform.view.adapter.AdapterViewState

/**
 * hideOrderItemDetailDescription is computed only when the caller omits it, e.g. showTrackShipment
 * true gives true; copy() reuses the stored value, so changing the flags through copy leaves it
 * unchanged.
 */
data class OrderTrackingViewState(
    val style: OrderTrackingViewStyle,
    val orderStatusTitle: String?,
    @DrawableRes val orderStatusBackground: Int =
        R.drawable.bg_rounded_corner_order_tracking_status_in_progress,
    val orderItemTitle: CharSequence?,
    val orderItemDescription: String?,
    val showOrderItemTrackingId: Boolean = false,
    val orderDetailTitle: String?,
    val showOrderDetailTitle: Boolean = false,
    val orderDetailDescription: String?,
    val orderTrackShipmentId: String?,
    val orderTrackShipment: String?,
    val showTrackShipment: Boolean = false,
    val isWirelessShipment: Boolean = false,
    val trackingShipmentUrl: String? = null,
    val showErrorForTrackingUrl: Boolean = false,
    val errorTrackingUrlTitle: String = "",
    val errorTrackingUrlDescription: String = "",
    val hideOrderItemDetailDescription: Boolean =
        showOrderItemTrackingId || showTrackShipment,
    @IdRes val id: Int = View.NO_ID,
) : AdapterViewState {
    /**
     * Returns View.NO_ID unless a resource id is passed.
     */
    override val viewId: Int
        get() = id
    /**
     * Fixed resource id, so every order-tracking row shares one view type.
     */
    override val viewType: Int
        get() = R.id.adapter_view_type_order_tracking
}
