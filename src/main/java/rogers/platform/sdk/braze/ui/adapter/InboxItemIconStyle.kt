/*
 * Value holder for the size, margins and scale type of an inbox row's icon.
 */
package rogers.platform.sdk.braze.ui.adapter

data class InboxItemIconStyle(
    val width: Int,
    val height: Int,
    val marginBottom: Int,
    val marginLeft: Int,
    val marginRight: Int,
    val marginTop: Int,
    val scaleType: Int
)
