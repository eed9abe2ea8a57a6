package rogers.platform.feature.esim.domain.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so an empty JSON object still decodes.
 */
@JsonClass(generateAdapter = true)
data class SendOtpRequest(
    @Json(name = "transactionId") val transactionId: String? = null
)
