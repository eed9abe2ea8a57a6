/*
 * Model for a JSON response whose required "status" object is parsed into the non-null Status
 * type.
 */
package rogers.platform.feature.bpo.models.data.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.response.model.Status

@JsonClass(generateAdapter = true)
data class SubmitBpoOfferResponse(
    @Json(name = "status")
    val status: Status
)
