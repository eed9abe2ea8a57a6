package rogers.platform.feature.w.ui.adapter

import androidx.annotation.DrawableRes

/**
 * The chevron of a W data row's overage button (-1 for none).
 */
data class WChevronIconStyle(
    @DrawableRes val iconSrc: Int
)
