/*
 * Groups the size, four margins and a TextViewStyle for one text element of an inbox item.
 */
package rogers.platform.sdk.localytics.ui.adapter

import rogers.platform.view.adapter.common.TextViewStyle

data class InboxItemTextStyle(
    val width: Int,
    val height: Int,
    val marginBottom: Int,
    val marginLeft: Int,
    val marginRight: Int,
    val marginTop: Int,
    val textViewStyle: TextViewStyle
)
