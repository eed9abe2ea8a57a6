/*
 * Carries a page action right icon's size, margins and scale type, with no vertical alignment
 * field.
 */
package rogers.platform.view.adapter.common

data class PageActionViewRightIconStyle(
    val width: Int,
    val height: Int,
    val marginBottom: Int,
    val marginLeft: Int,
    val marginRight: Int,
    val marginTop: Int,
    val scaleType: Int
)
