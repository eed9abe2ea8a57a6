/*
 * Internet plan details: an optional list of price entries and an optional speed object, both
 * nullable.
 */
package rogers.platform.feature.bpo.models.data.responses

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Internet(
  @Json(name = "price")
  val price: List<InternetPrice>?,
  @Json(name = "speed")
  val speed: InternetSpeed?,
)
