package rogers.platform.feature.usage.ui.overview.overview.adapter

import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import androidx.annotation.IntRange

import rogers.platform.view.adapter.common.TextViewTextStyle

/** Styling of the add line view
 *
 * @property adapterViewType view type identifier.
 * @property paddingLeft convert this value from dp to pixel and then set this dimension to padding.
 * @property paddingTop convert this value from dp to pixel and then set this dimension to padding.
 * @property paddingRight convert this value from dp to pixel and then set this dimension to padding.
 * @property paddingBottom convert this value from dp to pixel and then set this dimension to padding.
 * @property background the background color.
 * @property addLineTextStyle the [TextViewTextStyle] of the add line text.
 * @property addLineChevronIconStyle the [AddLineChevronIconStyle] of the add line chevron icon.
 * @property addLineIconStyle the [AddLineIconStyle] of the add line icon.
 * @property addLineVerticalDividerStyle the [AddLineVerticalDividerStyle] of the add line vertical divider.
 * @property addLineHorizontalDividerStyle the [AddLineHorizontalDividerStyle] of the add line horizontal divider.
 */
data class AddLineViewStyle(
    @IntRange(from = 1) val adapterViewType: Int,
    @Dimension val paddingBottom: Float,
    @Dimension val paddingLeft: Float,
    @Dimension val paddingRight: Float,
    @Dimension val paddingTop: Float,
    @ColorRes val background: Int,
    val addLineTextStyle: TextViewTextStyle,
    val addLineChevronIconStyle: AddLineChevronIconStyle,
    val addLineIconStyle: AddLineIconStyle,
    val addLineVerticalDividerStyle: AddLineVerticalDividerStyle,
    val addLineHorizontalDividerStyle: AddLineHorizontalDividerStyle
)
