/*
 * Holds one order line as plain data, with every field optional: the strings default to null and
 * the two item-name fields default to empty lists, so each entry can carry several English and
 * French names. The @Json names map the two backorder messages to hyphenated JSON keys.
 */
package rogers.platform.feature.ordertracking.models.data.responses

import com.squareup.moshi.Json

data class OrderResponseCombineSimilarOrders(
    val ctn: String? = null,
    val itemNumber: String? = null,
    val itemNameEn: List<String> = listOf(),
    val itemNameFr: List<String> = listOf(),
    val lineStatus: String? = null,
    val orderedDate: String? = null,
    @Json(name = "backorder-message-en") val backOrderMessageEn: String? = null,
    @Json(name = "backorder-message-fr") val backOrderMessageFr: String? = null,
    val trackingUrl: String? = null,
    val wayBill: String? = null,
    val ban: String? = null,
    val orderId: String? = null,
    val address: String? = null,
    val shippedDate: String? = null,
    val lob: String? = null
)
