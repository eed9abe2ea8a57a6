package rogers.platform.feature.usage.ui.overview.overview.adapter

import androidx.annotation.ColorRes
import androidx.annotation.Dimension

/** Styling of the add line horizontal divider
 *
 * @property height horizontal divider height.
 * @property iconSrc (@ColorRes) icon.
 */
data class AddLineHorizontalDividerStyle(
    @Dimension val height: Int,
    @ColorRes val iconSrc: Int
)
