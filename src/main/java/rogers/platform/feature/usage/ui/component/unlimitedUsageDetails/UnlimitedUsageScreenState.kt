/*
 * Holds everything the unlimited usage screen renders: one header/footer view model and an ordered
 * list of table states taken from UnlimitedUsageDetailsViewModel.
 */
package rogers.platform.feature.usage.ui.component.unlimitedUsageDetails

import rogers.platform.feature.usage.ui.component.unlimitedUsageDetails.headerfooter.UsageDetailsHeaderFooterViewModel
import rogers.platform.feature.usage.ui.component.unlimitedUsageDetails.usagetable.UnlimitedUsageDetailsViewModel

data class UnlimitedUsageScreenState(
    val headerFooterViewModel: UsageDetailsHeaderFooterViewModel,
    val tableState: List<UnlimitedUsageDetailsViewModel.UnlimitedUsageDetailsState>
)
