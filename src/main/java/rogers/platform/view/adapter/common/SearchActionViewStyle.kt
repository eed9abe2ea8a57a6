/*
 * Groups the padding, top margin, background and nested part styles for a search action view,
 * tagged with an adapter view type.
 */
package rogers.platform.view.adapter.common

/**
 * Only layoutMarginTop has a default (0); to omit it, callers must name every later argument.
 */
data class SearchActionViewStyle(
    val adapterViewType: Int,
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val layoutMarginTop: Int = 0,
    val paddingTop: Float,
    val background: Int,
    val containerStyle: SearchActionViewContainerStyle,
    val rightIconStyle: SearchActionViewRightIconStyle,
    val titleStyle: SearchActionViewTitleStyle,
    val descriptionStyle: SearchActionViewDescriptionStyle
)
