package rogers.platform.feature.usage.ui.overview.overview.adapter

import androidx.annotation.DrawableRes

/** Styling of the add line icon
 *
 * @property iconSrc (@DrawableRes) icon.
 */
data class AddLineIconStyle(
    @DrawableRes val iconSrc: Int
)
