/*
 * Size, margins, background and scrollbar setting for the scroll view inside scrollable text.
 */
package rogers.platform.view.adapter.common

data class ScrollableTextScrollViewStyle(
    val height: Int,
    val marginBottom: Int,
    val marginLeft: Int,
    val marginRight: Int,
    val marginTop: Int,
    val background: Int,
    val scrollbarsEnabled: Boolean
)
