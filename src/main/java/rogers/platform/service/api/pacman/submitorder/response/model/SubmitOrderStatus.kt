/*
 * Maps the JSON strings "success" and "error" to constants, naming UNKNOWN as the annotated
 * fallback.
 */
package rogers.platform.service.api.pacman.submitorder.response.model

import com.squareup.moshi.Json
import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "UNKNOWN")
enum class SubmitOrderStatus {
    UNKNOWN,
    @Json(name = "success")
    SUCCESS,
    @Json(name = "error")
    ERROR
}
