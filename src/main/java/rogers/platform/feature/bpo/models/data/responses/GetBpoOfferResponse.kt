/*
 * Top-level response body for the offer call, wrapping one non-null Content object.
 */
package rogers.platform.feature.bpo.models.data.responses

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GetBpoOfferResponse(
  @Json(name = "content")
  val content: Content,
)
