/*
 * Groups the padding, the top margin (zero by default) and the background for a page action
 * container.
 */
package rogers.platform.view.adapter.common

data class PageActionViewContainerStyle(
        val paddingBottom: Float,
        val paddingLeft: Float,
        val paddingRight: Float,
        val paddingTop: Float,
        val layoutMarginTop: Int = 0,
        val background: Int
)
