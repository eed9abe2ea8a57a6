package rogers.platform.feature.usage.ui.overview.overview.adapter

import androidx.annotation.DrawableRes

/**
 * Data model class defining the style of the chevron icon
 */
data class ChevronIconStyle(@DrawableRes val iconSrc:Int,)
