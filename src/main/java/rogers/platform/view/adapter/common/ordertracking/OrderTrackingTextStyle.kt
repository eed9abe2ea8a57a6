/*
 * Holds left and right margins, a text appearance and a background for order-tracking text.
 */
package rogers.platform.view.adapter.common.ordertracking

data class OrderTrackingTextStyle(
    val marginLeft: Int,
    val marginRight: Int,
    val textAppearance: Int,
    val background: Int
)
