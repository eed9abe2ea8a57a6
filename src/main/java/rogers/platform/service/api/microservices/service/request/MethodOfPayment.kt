/*
 * Lists the payment methods, which appear in JSON as Card, Invoice and Bank, plus UNKNOWN.
 */
package rogers.platform.service.api.microservices.service.request

import com.squareup.moshi.Json

import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "UNKNOWN")
enum class MethodOfPayment {
    UNKNOWN,
    @Json(name = "Card") CARD,
    @Json(name = "Invoice") INVOICE,
    @Json(name = "Bank") BANK
}
