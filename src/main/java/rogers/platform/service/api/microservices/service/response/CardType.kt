/*
 * Card brands, each with its JSON spelling.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.Json

import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "UNKNOWN")
enum class CardType {
    /**
     * UNKNOWN keeps its own name, and the annotation after it on this line applies to VISA.
     */
    UNKNOWN,   @Json(name = "Visa")
    VISA,
    @Json(name = "Mastercard")
    MASTERCARD,
    @Json(name = "Amex")
    AMEX;
}
