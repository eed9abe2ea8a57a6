/*
 * Maps the account subtype string to a constant, with UNKNOWN as the annotated fallback; Non
 * Revenue is matched with its space.
 */
package rogers.platform.service.api.microservices.account.response.model

import com.squareup.moshi.Json
import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "UNKNOWN")
enum class DigitalAccountDetailsSubType {
    UNKNOWN,

    @Json(name = "Regular")
    REGULAR,

    @Json(name = "Non Revenue")
    NON_REVENUE,

    @Json(name = "Prepaid")
    PREPAID
}
