/*
 * Holds an optional transaction id and pin, written under the JSON keys transactionId and pin.
 */
package rogers.platform.feature.esim.domain.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateOtpRequest(
    @Json(name = "transactionId") val transactionId: String? = null,
    @Json(name = "pin") val pin: String? = null
)
