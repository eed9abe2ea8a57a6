/*
 * Holds immutable layout values (paddings, height, background, adapter view type) together with
 * eight text styles for an order-tracking view, so a single object carries its full styling.
 */
package rogers.platform.view.adapter.common.ordertracking

/**
 * equals, hashCode and copy are generated from all fifteen properties, so copy() can change one
 * style and keep the rest.
 */
data class OrderTrackingViewStyle(
    val adapterViewType: Int,
    val paddingLeft: Float,
    val paddingRight: Float,
    val background: Int,
    val paddingTop: Float,
    val height: Int,
    val paddingBottom: Float,
    val orderStatusTextStyle: OrderTrackingTextStyle,
    val orderTitleTextStyle : OrderTrackingTextStyle,
    val orderTitleDescriptionTextStyle : OrderTrackingTextStyle,
    val orderDetailTitleTextStyle: OrderTrackingTextStyle,
    val orderDetailDescriptionTextStyle: OrderTrackingTextStyle,
    val orderTrackingTextStyle: OrderTrackingTextStyle,
    val orderTrackingUrlErrorTextStyle: OrderTrackingTextStyle,
    val orderTrackingUrlErrorMessageTextStyle: OrderTrackingTextStyle
)
