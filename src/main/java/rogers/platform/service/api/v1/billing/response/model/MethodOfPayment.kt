/*
 * Holds a payment method's type. PaymentType carries a JsonEnumFallback annotation naming UNKNOWN,
 * and each other constant maps to the JSON string of the same name.
 */
package rogers.platform.service.api.v1.billing.response.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import rogers.platform.service.moshi.JsonEnumFallback

@JsonClass(generateAdapter = true)
data class MethodOfPayment(val type: PaymentType) {
    @JsonEnumFallback(fallback = "UNKNOWN")
    enum class PaymentType { UNKNOWN, @Json(name="DEBIT") DEBIT, @Json(name="CREDIT") CREDIT, @Json(name="NA") NA, @Json(name="CASH") CASH, @Json(name="INVOICE") INVOICE, @Json(name="NA2") NA2 }
}
