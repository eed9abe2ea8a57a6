package rogers.platform.feature.ppc.data.model.helper

/**
 * Pairs an optional name with a price kept as a string; both default to null.
 */
data class PriceModel(
    val name: String? = null,
    val price: String? = null
)
