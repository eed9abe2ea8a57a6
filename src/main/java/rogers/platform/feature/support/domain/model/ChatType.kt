/*
 * Chat kinds, each mapped by Moshi's @Json to a wire name identical to the constant name.
 */
package rogers.platform.feature.support.domain.model

import com.squareup.moshi.Json
import rogers.platform.service.moshi.JsonEnumFallback

/**
 * Names VIRTUAL_ASSISTANT as the fallback, as no separate unknown constant exists.
 */
@JsonEnumFallback(
    fallback = "VIRTUAL_ASSISTANT",
)
enum class ChatType {
    @Json(name = "VIRTUAL_ASSISTANT")
    VIRTUAL_ASSISTANT,

    @Json(name = "LIVE_CHAT")
    LIVE_CHAT
}
