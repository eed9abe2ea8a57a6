/*
 * Maps the JSON strings "real-time" and "delayed" to constants, with UNKNOWN declared as the
 * JsonEnumFallback fallback.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.Json
import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "UNKNOWN")
enum class QOS {
    UNKNOWN,
    @Json(name = "real-time")
    REAL_TIME,
    @Json(name = "delayed")
    DELAYED
}
