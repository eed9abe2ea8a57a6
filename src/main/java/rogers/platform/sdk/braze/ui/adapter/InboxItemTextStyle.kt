/*
 * Value holder for the size and margins of an inbox row's text view, plus the TextViewStyle that
 * is applied to it.
 */
package rogers.platform.sdk.braze.ui.adapter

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
