/*
 * Holds a submission response's transaction id and subscription numbers, both nullable, keyed by
 * the JSON names shown.
 */
package rogers.platform.feature.ppc.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeRequestSubmissionResponse(
    @Json(name = "transactionId") val transactionId: String?,
    @Json(name = "subscriptionNumbers") val subscriptionNumbers: List<String>?
)
