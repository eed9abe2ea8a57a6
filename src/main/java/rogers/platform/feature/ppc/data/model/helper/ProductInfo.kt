package rogers.platform.feature.ppc.data.model.helper

/**
 * Describes one product by category, code, plan name and string price; quantity defaults to 1 but
 * may be passed as null.
 */
data class ProductInfo(
    val category: String? = null,
    val socCode: String? = null,
    val planName: String? = null,
    val quantity: Int? = 1,
    val price: String? = null
)
