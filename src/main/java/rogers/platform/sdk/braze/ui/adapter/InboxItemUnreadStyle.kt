/*
 * Value holder for the unread-marker drawable and its left and top margins.
 */
package rogers.platform.sdk.braze.ui.adapter

data class InboxItemUnreadStyle(
    val unreadIconDrawable: Int,
    val marginLeft:Int,
    val marginTop:Int
)
