/*
 * Holds the styles the promo screen applies to its base fragment, title, description, image and
 * button.
 */
package rogers.platform.feature.usage.ui.wirelesspromo.promo

import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.ImageViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

data class PromoFragmentStyle(
    val baseFragmentStyle: PlatformBaseFragmentStyle,
    val promoAddOnTitleViewStyle: TextViewStyle,
    val promoAddOnDescViewStyle: TextViewStyle,
    val promoImageViewStyle: ImageViewStyle,
    val promoButtonStyle: ButtonViewStyle
)
