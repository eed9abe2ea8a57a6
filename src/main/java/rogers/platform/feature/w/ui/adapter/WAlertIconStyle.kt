package rogers.platform.feature.w.ui.adapter

import androidx.annotation.DrawableRes

/**
 * The alert icon of a W data row (-1 for none).
 */
data class WAlertIconStyle(
    @DrawableRes val iconSrc: Int
)
