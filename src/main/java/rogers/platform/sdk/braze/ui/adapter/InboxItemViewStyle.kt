/*
 * Holds every visual setting for one inbox row: background colour value, four paddings, the text,
 * icon, unread and divider styles, and whether the date sits horizontally.
 */
package rogers.platform.sdk.braze.ui.adapter

data class InboxItemViewStyle(
        val background: Int,
        val paddingBottom: Float,
        val paddingLeft: Float,
        val paddingRight: Float,
        val paddingTop: Float,
        val titleStyle: InboxItemTextStyle,
        val summaryStyle: InboxItemTextStyle,
        val verticalDateStyle: InboxItemTextStyle,
        val horizontalDateStyle: InboxItemTextStyle,
        val iconStyle: InboxItemIconStyle,
        val unreadStyle: InboxItemUnreadStyle,
        val dividerStyle: InboxItemDividerStyle,
        val inboxDateHorizontalAligned: Boolean
)
