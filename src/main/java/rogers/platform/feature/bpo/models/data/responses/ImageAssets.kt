/*
 * Holds the offer's image URL, read from the JSON key "tileImage" into the property titleImage.
 */
package rogers.platform.feature.bpo.models.data.responses

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ImageAssets(
  @Json(name = "tileImage")
  val titleImage: String?,
)
