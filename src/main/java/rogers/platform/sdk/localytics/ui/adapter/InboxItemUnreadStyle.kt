/*
 * Holds the drawable and the left and top margins for an inbox item's unread marker.
 */
package rogers.platform.sdk.localytics.ui.adapter

data class InboxItemUnreadStyle(
    val unreadIconDrawable: Int,
    val marginLeft: Int,
    val marginTop: Int
)
