/*
 * Immutable holder of a device card's name, balance, localized labels and price view model.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

data class NonRogersDeviceViewModel(
    val name: String,
    val balance: String,
    val localizedStrings: CurrentPlanCardViewModel.LocalizedStrings,
    val priceViewModel: PriceViewModel
)
