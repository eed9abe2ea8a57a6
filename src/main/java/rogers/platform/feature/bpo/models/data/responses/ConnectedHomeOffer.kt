/*
 * Holds one connected-home offer decoded from JSON, and every field is nullable so that absent or
 * null keys still decode.
 */
package rogers.platform.feature.bpo.models.data.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectedHomeOffer(
    @Json(name = "packageType")
    val packageType: String?,
    @Json(name = "priority")
    val priority: Int?,
    @Json(name = "packageDetails")
    val packageDetails: PackageDetails?
)
