/*
 * Holds the drawable resource used for a view details chevron icon.
 */
package rogers.platform.feature.usage.ui.overview.overview.adapter

import androidx.annotation.DrawableRes

data class ViewDetailsChevronIconStyle(
    @DrawableRes val iconSrc: Int
)
