/*
 * Top-up kinds matched by the JSON names monthly and one-time, with UNKNOWN named as the fallback.
 */
package rogers.platform.feature.topup.api.topup.response.model

import com.squareup.moshi.Json
import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "UNKNOWN")
enum class TopUpType {
    UNKNOWN,
    @Json(name = "monthly") MONTHLY,
    @Json(name = "one-time") ONE_TIME,
}
