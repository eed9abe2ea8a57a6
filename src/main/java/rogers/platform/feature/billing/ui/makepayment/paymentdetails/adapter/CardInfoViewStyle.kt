/*
 * Bundles the card info row's styling: view type, outer padding and background, inner container
 * style, two label styles and image list style; as a plain class it compares by reference.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter

import rogers.platform.view.widget.LinearImageListLayoutStyle

class CardInfoViewStyle(
    val adapterViewType: Int,
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int,
    val containerStyle: CardInfoViewContainerStyle,
    val enterCardDetailsLabelStyle: CardInfoTextViewStyle,
    val imagesStyle: LinearImageListLayoutStyle,
    val cardTypesLabelStyle: CardInfoTextViewStyle
)
