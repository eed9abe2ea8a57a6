/*
 * Chat statuses, each mapped by Moshi's @Json to a wire name identical to the constant name.
 */
package rogers.platform.feature.support.domain.model

import com.squareup.moshi.Json
import rogers.platform.service.moshi.JsonEnumFallback

/**
 * Names UNKNOWN as the fallback constant.
 */
@JsonEnumFallback(
    fallback = "UNKNOWN",
)
enum class ChatStatus {
    @Json(name = "ACTIVE")
    ACTIVE,

    @Json(name = "INACTIVE")
    INACTIVE,

    @Json(name = "UNKNOWN")
    UNKNOWN
}
