/*
 * Models one order line's tracking state as a closed set of variants, so a `when` over OrderType
 * can be exhaustive; each variant except LineStatusNull carries localized names, an optional date
 * and an item number.
 */
package rogers.platform.feature.ordertracking.models.data.wrapper

sealed class OrderType {
    data class BackOrdered(
        val localizedName: List<String>,
        val date: String?,
        val estimatedShipping: String,
        val itemNumber: String
    ) : OrderType()

    data class LineStatusNull(val noLineStatus: String? = null) : OrderType()

    data class InProgress(
        val localizedName: List<String>,
        val date: String?,
        val itemNumber: String
    ) : OrderType()

    @Suppress("unused")
    data class Shipped(
        val localizedName: List<String>,
        val date: String?,
        val trackingId: String,
        val trackingUrl: String,
        val itemNumber: String
    ) : OrderType()
}
