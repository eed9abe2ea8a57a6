/*
 * Carries the drawable resource ID for the data-delay icon image.
 */
package rogers.platform.feature.usage.ui.overview.overview.adapter

import androidx.annotation.DrawableRes

data class DataDelayIconStyle(@DrawableRes val iconSrc:Int,)
