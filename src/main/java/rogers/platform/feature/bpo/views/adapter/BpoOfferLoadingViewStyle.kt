/*
 * Groups the text appearance, image appearance and icon of the loading row with the adapter view
 * type that BpoOfferLoadingViewState reports.
 */
package rogers.platform.feature.bpo.views.adapter

import rogers.platform.view.adapter.common.ImageViewStyle
import rogers.platform.view.adapter.common.TextViewTextStyle

data class BpoOfferLoadingViewStyle(
    val adapterViewType: Int,
    val bpoOfferLoadingTitleTextAppearance: TextViewTextStyle,
    val bpoOfferLoadingTitleImageAppearance: ImageViewStyle,
    val bpoOfferLoadingIcon: Int
)
