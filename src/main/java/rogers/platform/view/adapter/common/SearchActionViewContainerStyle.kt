/*
 * Padding, an optional top margin (default 0) and a background value for a search action row's
 * outer container.
 */
package rogers.platform.view.adapter.common

data class SearchActionViewContainerStyle(
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val layoutMarginTop: Int = 0,
    val background: Int,
)
