/*
 * Pairs a header title with a list of feature cards, kept in list order.
 */
package rogers.platform.feature.shop.views.uistate

import rogers.platform.feature.designsystem.components.componentstate.TextUIState

data class ResiOfferUIState(
    val headerTitle: TextUIState,
    val featureCards: List<ResiFeaturesCardUIState>
)
