/*
 * Maps the JSON strings "pending" and "fulfilled" to constants, declaring UNKNOWN as the
 * JsonEnumFallback fallback.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.Json
import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "UNKNOWN")
enum class PromiseToPayStatus {
    UNKNOWN,
    @Json(name = "pending")
    PENDING,
    @Json(name = "fulfilled")
    FULFILLED
}
