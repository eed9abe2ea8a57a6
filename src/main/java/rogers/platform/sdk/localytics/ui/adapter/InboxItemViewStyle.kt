/*
 * Holds the look of one inbox list item: background color, four paddings and nested styles for
 * text, icon, unread marker and divider.
 */
package rogers.platform.sdk.localytics.ui.adapter

import androidx.annotation.ColorInt

/**
 * Being a data class, two styles with equal fields compare equal and copy() can change single
 * fields.
 */
data class InboxItemViewStyle(

  @ColorInt val background: Int,
  val paddingBottom : Float,
  val paddingLeft : Float,
  val paddingRight: Float,
  val paddingTop: Float,

  val titleStyle: InboxItemTextStyle,
  val summaryStyle: InboxItemTextStyle,
  val verticalDateStyle: InboxItemTextStyle,
  val horizontalDateStyle: InboxItemTextStyle,
  val iconStyle: InboxItemIconStyle,
  val unreadStyle: InboxItemUnreadStyle,
  val dividerStyle: InboxItemDividerStyle,
  val inboxDateHorizontalAligned : Boolean

)
