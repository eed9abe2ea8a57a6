/*
 * Visual settings for a billing banner: four float paddings, Int colours and resources, and title,
 * description and link text styles; value equality lets the holder skip reapplying an unchanged
 * style.
 */
package rogers.platform.feature.billing.ui.common.adapter

import rogers.platform.view.adapter.common.TextViewStyle

data class BillingBannerViewStyle(
    val adapterViewType: Int,
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int,
    val bannerButtonBackground: Int,
    val bannerTextColor: Int,
    val bannerTitleAppearance: TextViewStyle,
    val bannerDescAppearance: TextViewStyle,
    val linkTextStyle: TextViewStyle,
    val bannerLinkColor: Int,
    val bannerIconRightRes: Int,
    val bannerCrossIconRes: Int
)
