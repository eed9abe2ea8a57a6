/*
 * Bundles the look of one page action row: outer padding, margins and background, plus nested
 * styles for its container, icons, title, description and warning.
 */
package rogers.platform.view.adapter.common

/**
 * Only the layout margins default to 0; paddings are Float, margins Int.
 */
data class PageActionViewStyle constructor(
    val adapterViewType: Int,
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val layoutMarginTop: Int = 0,
    val layoutMarginLeft: Int = 0,
    val layoutMarginRight: Int = 0,
    val paddingTop: Float,
    val background: Int,
    val containerStyle: PageActionViewContainerStyle,
    val leftIconStyle: PageActionViewLeftIconStyle,
    val rightIconStyle: PageActionViewRightIconStyle,
    val titleStyle: PageActionViewTitleStyle,
    val descriptionStyle: PageActionViewDescriptionStyle,
    val warningIconStyle: PageActionViewWarningIconStyle,
    val warningStyle: PageActionViewWarningStyle,
)
