/*
 * Holds the plan title, price text, name and details, together with the formatted price model and
 * card labels, for the current-plan details view.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

import rogers.platform.feature.ppc.presentation.viewmodel.CurrentPlanCardViewModel.LocalizedStrings

data class CurrentPlanDetailsViewModel(
    val title: String,
    val price: String,
    val name: String,
    val details: String,
    val priceViewModel: PriceViewModel,
    val localizedStrings: LocalizedStrings
)
