/*
 * Holds download and upload speeds with their units as read from JSON. Every field is nullable, so
 * a missing key gives null rather than an error.
 */
package rogers.platform.feature.bpo.models.data.responses

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class InternetSpeed(
  @Json(name = "download") val download: Int?,
  @Json(name = "downloadUnit") val downloadUnit: String?,
  @Json(name = "upload") val upload: Int?,
  @Json(name = "uploadUnit") val uploadUnit: String?,
)
