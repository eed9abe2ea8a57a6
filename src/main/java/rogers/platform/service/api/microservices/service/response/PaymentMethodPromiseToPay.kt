/*
 * Lists payment methods read from JSON as "CC" or "PB", naming UNKNOWN as the JsonEnumFallback
 * fallback.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.Json
import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "UNKNOWN")
enum class PaymentMethodPromiseToPay {
    UNKNOWN,
    @Json(name = "CC")
    CC,
    @Json(name = "PB")
    PB
}
