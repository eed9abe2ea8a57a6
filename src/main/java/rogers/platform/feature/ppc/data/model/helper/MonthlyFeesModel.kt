package rogers.platform.feature.ppc.data.model.helper

/**
 * Groups monthly fee amounts kept as strings with a savings list of PriceModel entries, all
 * defaulting to null.
 */
data class MonthlyFeesModel(
    val monthlyFeesSubtotal: String? = null,
    val monthlySavingList: List<PriceModel>? = null,
    val monthlyTotal: String? = null,
    val monthlySavingsAmount: String? = null
)
