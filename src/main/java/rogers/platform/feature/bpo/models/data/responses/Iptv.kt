/*
 * Carries an optional channel count read from JSON, null when the key is missing.
 */
package rogers.platform.feature.bpo.models.data.responses

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Iptv(
  @Json(name = "channelCount") val channelCount: Int?,
)
