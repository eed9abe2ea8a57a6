/*
 * Carries the drawable resource ID for the call icon image.
 */
package rogers.platform.feature.usage.ui.overview.overview.adapter

import androidx.annotation.DrawableRes

data class CallIconStyle(@DrawableRes val iconSrc:Int, )
