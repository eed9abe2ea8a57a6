/*
 * Lists the units an amount can carry, covering data sizes, time, counts, money and speed. Every
 * @Json string equals its constant name, so Unit.formatDecimalValues appends the same text that
 * the JSON carries.
 */
package rogers.platform.service.api.plan.response.model

import com.squareup.moshi.Json

import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "UNKNOWN")
enum class UnitType {
    UNKNOWN, // fallback for unrecognized values
    @Json(name = "TB")
    TB,
    @Json(name = "GB")
    GB,
    @Json(name = "MB")
    MB,
    @Json(name = "KB")
    KB,
    @Json(name = "MINUTES")
    MINUTES,
    @Json(name = "UNITS")
    UNITS,
    @Json(name = "CENTS")
    CENTS,
    @Json(name = "DOLLARS")
    DOLLARS,
    @Json(name = "MBPS")
    MBPS
}
