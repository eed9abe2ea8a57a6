package rogers.platform.view.adapter.common

/**
 * This class describes appearance of split divider view.
 */
data class SplitDividerViewStyle(
    val adapterViewType: Int,
    val height: Int,
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int,
    val leftDividerBackground: Int,
    val rightDividerBackground: Int
)
