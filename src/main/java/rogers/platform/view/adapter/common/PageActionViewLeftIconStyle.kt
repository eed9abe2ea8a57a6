/*
 * Carries a page action left icon's size, margins, scale type and vertical alignment as one value.
 */
package rogers.platform.view.adapter.common

data class PageActionViewLeftIconStyle(
    val width: Int,
    val height: Int,
    val marginBottom: Int,
    val marginLeft: Int,
    val marginRight: Int,
    val marginTop: Int,
    val scaleType: Int,
    val verticalAlignment: Int
)
