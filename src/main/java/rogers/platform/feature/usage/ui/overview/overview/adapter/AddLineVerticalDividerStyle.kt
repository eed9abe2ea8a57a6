package rogers.platform.feature.usage.ui.overview.overview.adapter

import androidx.annotation.ColorRes
import androidx.annotation.Dimension

/** Styling of the add line vertical divider
 *
 * @property width vertical divider width.
 * @property height vertical divider height.
 * @property iconSrc (@ColorRes) icon.
 */
data class AddLineVerticalDividerStyle(
    @Dimension val width: Int,
    @Dimension val height: Int,
    @ColorRes val iconSrc: Int
)
