/*
 * Lists plan kinds, each read from a mixed-case @Json string, such as "Non-Shared Infinite" for
 * NON_SHARED_INFINITE.
 */
package rogers.platform.service.api.plan.response.model

import com.squareup.moshi.Json

import rogers.platform.service.moshi.JsonEnumFallback

/**
 * The fallback argument must match the constant name UNKNOWN exactly.
 */
@JsonEnumFallback(fallback = "UNKNOWN")
enum class PlanType {
    UNKNOWN, // fallback for unrecognized values
    @Json(name = "Share Everything")
    SHARE_EVERYTHING,
    @Json(name = "Infinite")
    INFINITE,
    @Json(name = "Non-Shared")
    NON_SHARED,
    @Json(name = "Non-Shared Infinite")
    NON_SHARED_INFINITE,
    @Json(name = "Non-Shared with Overage Protection")
    NON_SHARED_WITH_OVERAGE_PROTECTION
}
