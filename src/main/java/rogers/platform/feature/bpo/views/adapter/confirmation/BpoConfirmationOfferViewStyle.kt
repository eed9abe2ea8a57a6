/*
 * Style values for the confirmation offer row: view type, background resource and title, subtitle
 * and button text styles, compared by value when a view holder binds them.
 */
package rogers.platform.feature.bpo.views.adapter.confirmation

import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.adapter.common.TextViewTextStyle

data class BpoConfirmationOfferViewStyle(
    val adapterViewType: Int,
    val background: Int,
    val bpoConfirmationOfferTitleTextAppearance: TextViewTextStyle,
    val bpoConfirmationOfferSubTitleTextAppearance: TextViewTextStyle,
    val bpoConfirmationOfferButtonTextAppearance: TextViewStyle
)
