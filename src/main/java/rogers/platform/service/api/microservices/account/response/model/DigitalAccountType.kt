/*
 * Maps the account type string read as accountTypeNumber in DigitalAccountJsonAdapter to a
 * constant, with UNKNOWN as the annotated fallback.
 */
package rogers.platform.service.api.microservices.account.response.model

import com.squareup.moshi.Json
import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "UNKNOWN")
enum class DigitalAccountType {
    UNKNOWN,

    @Json(name = "Consumer")
    CONSUMER,

    @Json(name = "Business")
    BUSINESS,

    @Json(name = "Corporate")
    CORPORATE,

    /**
     * Matched only by the full wire name.
     */
    @Json(name = "Small or Home Office")
    SOHO,

    @Json(name = "Unsupported")
    UNSUPPORTED
}
