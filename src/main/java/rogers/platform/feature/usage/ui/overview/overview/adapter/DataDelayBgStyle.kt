/*
 * Carries the drawable resource ID for the data-delay background drawable.
 */
package rogers.platform.feature.usage.ui.overview.overview.adapter

import androidx.annotation.DrawableRes

data class DataDelayBgStyle(@DrawableRes val backgroundDrawable:Int,)
