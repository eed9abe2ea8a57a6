/*
 * Lists payment methods; Moshi matches the JSON strings "Credit", "Debit" and "Invoice" to the
 * constants below.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.Json

import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "UNKNOWN")
enum class MethodOfPayment {

    UNKNOWN,

    @Json(name = "Credit")
    CREDIT,

    @Json(name = "Debit")
    DEBIT,

    @Json(name = "Invoice")
    INVOICE
}
