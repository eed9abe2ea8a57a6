/*
 * Width, height and drawable resource describing a vertical divider's appearance.
 */
package rogers.platform.feature.usage.ui.overview.overview.adapter

import androidx.annotation.DrawableRes

data class VerticalDividerStyle(
    val width: Int,
    val height: Int,
    @DrawableRes val iconSrc: Int
)
