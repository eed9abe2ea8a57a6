package rogers.platform.feature.usage.ui.overview.overview.adapter

import androidx.annotation.DrawableRes

/** Styling of the add line chevron
 *
 * @property iconSrc (@DrawableRes) icon.
 */
data class AddLineChevronIconStyle(
    @DrawableRes val iconSrc: Int
)
