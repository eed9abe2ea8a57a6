/*
 * Groups a banner background value with drawable IDs for its two action icons.
 */
package rogers.platform.feature.usage.ui.overview.overview.adapter

import androidx.annotation.DrawableRes

data class BannerViewStyle(val background: Int,
                           @DrawableRes val leftActionIconSrc: Int,
                           @DrawableRes val rightActionIconSrc: Int,)
