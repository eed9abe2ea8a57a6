/*
 * Holds display state for a mobile plan card, from data amount and plan name to price and
 * special-offer content.
 */
package rogers.platform.feature.ppc.helpers

import rogers.platform.feature.designsystem.components.componentstate.ImageUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.designsystem.uistates.PlanPriceUIState

/**
 * Both flags default to false; the other nullable fields lack defaults and must be passed.
 */
data class MobilePlanCardUIState(
    val isDiscountedPriceSameAsRegularPrice: Boolean = false,
    val dataAmount: TextUIState?,
    val dataUnit: TextUIState?,
    val planName: TextUIState?,
    val priceSection: PlanPriceUIState?,
    val specialOfferText: TextUIState?,
    val isSpecialOffer: Boolean = false,
    val specialOfferImage: ImageUIState? = null
)
