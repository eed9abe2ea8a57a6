/*
 * Holds the transaction id and subscription numbers returned for a change request; either may be
 * absent.
 */
package rogers.platform.feature.shop.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeRequestSubmissionResponse(
    @Json(name = "transactionId")
    val transactionId: String?,

    @Json(name = "subscriptionNumbers")
    val subscriptionNumbers: List<String>?
)
