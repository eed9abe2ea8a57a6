/*
 * Receives an order-tracking action click with row and button ids, plus an optional tracking
 * number or url.
 */
package rogers.platform.view.adapter.common.ordertracking

import androidx.annotation.IdRes

interface OrderTrackingCallBack {
    fun onActionClicked(@IdRes id: Int, @IdRes buttonId: Int, trackingNumber: String? = null, url: String? = null, isWirelessShipment: Boolean)
}
