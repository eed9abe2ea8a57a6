/*
 * Holds a divider row's view type, height, paddings and backgrounds as one value object compared
 * by content.
 */
package rogers.platform.view.adapter.common

data class DividerViewStyle(
        val adapterViewType: Int,
        val height: Int,
        val paddingBottom: Float,
        val paddingLeft: Float,
        val paddingRight: Float,
        val paddingTop: Float,
        val background: Int,
        val dividerBackground: Int
)
