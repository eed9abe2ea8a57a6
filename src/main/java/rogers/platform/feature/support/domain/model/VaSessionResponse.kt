/*
 * Holds a VA session's chat type and status as non-null fields bound to the JSON keys chatType and
 * status.
 */
package rogers.platform.feature.support.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VaSessionResponse(
    @Json(name = "chatType")
    val chatType: ChatType,
    @Json(name = "status")
    val status: ChatStatus
)
