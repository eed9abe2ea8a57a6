/*
 * Data class holding a divider row's adapter view type, height, four paddings, center weight and
 * background values for its segments.
 */
package rogers.platform.view.adapter.common

data class CustomDividerViewStyle(
    val adapterViewType: Int,
    val height: Int,
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int,
    val centerWeight: Float,
    val dividerCenterBackground: Int,
    val dividerRightBackground: Int,
    val dividerLeftBackground: Int
)
