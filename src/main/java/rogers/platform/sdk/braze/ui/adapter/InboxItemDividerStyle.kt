/*
 * Value holder for the colour and left and top margins of an inbox row's divider.
 */
package rogers.platform.sdk.braze.ui.adapter

data class InboxItemDividerStyle(
    val dividerColor: Int,
    val marginLeft: Int,
    val marginTop: Int
)
