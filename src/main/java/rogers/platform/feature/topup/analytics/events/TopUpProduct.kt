/*
 * Holds one analytics product. encodeAttributes passes its name, quantity and price, in that
 * order, to asAnalyticsProduct.
 */
package rogers.platform.feature.topup.analytics.events

import rogers.platform.analytics.extensions.asAnalyticsProduct

class TopUpProduct(
    val name: String,
    val price: String,
    val quantity: Int = 1
) {
    fun encodeAttributes(): String =
        listOf(name, quantity.toString(), price).asAnalyticsProduct("")
}
