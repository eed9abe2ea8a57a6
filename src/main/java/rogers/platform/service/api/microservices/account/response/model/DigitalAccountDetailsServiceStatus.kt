/*
 * Maps a service status string from JSON to a constant by exact wire name; UNKNOWN has none and is
 * the annotated fallback.
 */
package rogers.platform.service.api.microservices.account.response.model

import com.squareup.moshi.Json
import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "UNKNOWN")
enum class DigitalAccountDetailsServiceStatus {
    UNKNOWN,

    @Json(name = "Suspended")
    SUSPENDED,

    @Json(name = "Active")
    ACTIVE,

    @Json(name = "Cancelled")
    CANCELLED,

    @Json(name = "Reserved")
    RESERVED,

    @Json(name = "Terminated")
    TERMINATED,

    /**
     * The wire name includes the space, so only that exact spelling matches.
     */
    @Json(name = "Pending Activation")
    PENDING_ACTIVATION,

    @Json(name = "Ceased")
    CEASED
}
