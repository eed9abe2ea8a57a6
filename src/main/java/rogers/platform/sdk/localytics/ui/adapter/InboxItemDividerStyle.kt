/*
 * Holds the color and the left and top margins for an inbox item divider.
 */
package rogers.platform.sdk.localytics.ui.adapter

data class InboxItemDividerStyle(
    val dividerColor: Int,
    val marginLeft: Int,
    val marginTop: Int
)
