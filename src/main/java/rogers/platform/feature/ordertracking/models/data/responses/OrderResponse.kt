/*
 * Holds one order line item as decoded by Moshi from the order tracking JSON.
 */
package rogers.platform.feature.ordertracking.models.data.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Generated Moshi adapter; every field is nullable with default null, so absent keys decode to
 * null. Only the two backorder messages use hyphenated JSON names.
 */
@JsonClass(generateAdapter = true)
data class OrderResponse(
    val ctn: String? = null,
    val itemNumber: String? = null,
    val itemNameEn: String? = null,
    val itemNameFr: String? = null,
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
