package rogers.platform.feature.bpo.views.adapter

import rogers.platform.view.adapter.common.TextViewTextStyle

/**
 * A class representing the style of Bpo offer items for the views.
 */
data class BpoOfferViewStyle(
    val adapterViewType: Int,
    val bpoOfferIconSrc: Int,
    val bpoOfferTitleTextAppearance: TextViewTextStyle,
    val bpoOfferSubTitleTextAppearance: TextViewTextStyle,
    val bpoOfferBodyTextAppearance: TextViewTextStyle,
    val activateNowButtonStyle: TextViewTextStyle,
    val activateNowButtonColor: Int,
    val maybeLaterTextAppearance: TextViewTextStyle
)
