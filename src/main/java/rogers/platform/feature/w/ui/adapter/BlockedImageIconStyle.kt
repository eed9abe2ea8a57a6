package rogers.platform.feature.w.ui.adapter

import androidx.annotation.DrawableRes

/**
 * The blocked icon of a W data row: size in px, ImageView scale type ordinal and icon (-1 for none), as
 * BlockedImageIconStyleAdapter reads them from a style.
 */
data class BlockedImageIconStyle(
    val height: Int,
    val width: Int,
    val scaleType: Int,
    @DrawableRes val iconSrc: Int
)
