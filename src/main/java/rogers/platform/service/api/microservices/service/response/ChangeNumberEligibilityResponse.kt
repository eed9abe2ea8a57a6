package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.response.model.Status

/**
 * Null status or content means the key was absent or JSON null.
 */
@JsonClass(generateAdapter = true)
data class ChangeNumberEligibilityResponse(
    val status: Status?,
    val content: ChangeNumberEligibilityContent?
)
