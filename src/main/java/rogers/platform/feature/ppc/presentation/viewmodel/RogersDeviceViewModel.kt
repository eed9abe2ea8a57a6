/*
 * Display data for one device card, whose features pair each label-plus-value line with its bare
 * value.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

data class RogersDeviceViewModel(
        val name: String,
        val balance: String,
        val savingsAmount: String,
        val dueDate: String,
        val localizedStrings: CurrentPlanCardViewModel.LocalizedStrings,
        val priceViewModel: PriceViewModel
) {
        /**
         * For example, a savingsAmount of "40" gives saveAndReturnTitle, a space and "40", paired
         * with "40".
         */
        fun features(): List<Pair<String, String>> = listOf(
                "${localizedStrings.saveAndReturnTitle} $savingsAmount" to savingsAmount,
                "${localizedStrings.balanceDueDateTitle} $dueDate" to dueDate
        )
}
