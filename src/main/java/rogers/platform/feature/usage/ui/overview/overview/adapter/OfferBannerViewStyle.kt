/*
 * Holds the paddings, background, minimum height and title and message text styles for an offer
 * banner as one value-compared data class.
 */
package rogers.platform.feature.usage.ui.overview.overview.adapter

import rogers.platform.view.adapter.common.TextViewTextStyle

data class OfferBannerViewStyle(
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int,
    val minHeight: Int,
    val offerBannerTitleText: TextViewTextStyle,
    val offerBannerMessageText: TextViewTextStyle
)
