/*
 * One price entry for an internet plan, with discounted and actual prices as whole numbers and
 * every field nullable.
 */
package rogers.platform.feature.bpo.models.data.responses

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class InternetPrice(
  @Json(name = "type")
  val type: String?,
  @Json(name = "discountedPrice")
  val discountedPrice: Int?,
  @Json(name = "actualPrice")
  val actualPrice: Int?,
  @Json(name = "priceFrequency")
  val priceFrequency: String?,
)
