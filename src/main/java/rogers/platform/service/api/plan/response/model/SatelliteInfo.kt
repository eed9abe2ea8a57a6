/*
 * Lists the satellite codes RSE, RSI and RSA, and names UNKNOWN as the fallback for any other
 * value.
 */
package rogers.platform.service.api.plan.response.model

import com.squareup.moshi.Json

import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "UNKNOWN")
enum class SatelliteInfo {
    UNKNOWN,

    @Json(name = "RSE")
    RSE,

    @Json(name = "RSI")
    RSI,

    @Json(name = "RSA")
    RSA
}
