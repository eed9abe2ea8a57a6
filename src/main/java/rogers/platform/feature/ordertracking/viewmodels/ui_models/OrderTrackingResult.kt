/*
 * Models an order-tracking load as a success with its list, an error with its throwable, or
 * loading.
 */
package rogers.platform.feature.ordertracking.viewmodels.ui_models

sealed class OrderTrackingResult {
    data class Success(val orderTrackingList: List<OrderTracking>) : OrderTrackingResult()
    data class Error(val exception: Throwable) : OrderTrackingResult()
    data class Loading(val loading: Any) : OrderTrackingResult()
}
