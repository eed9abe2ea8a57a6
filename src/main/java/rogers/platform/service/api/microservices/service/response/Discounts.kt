/*
 * Three optional credit amounts, each a Unit that defaults to null, so any of the JSON keys may be
 * absent.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import rogers.platform.service.api.plan.response.model.Unit

@JsonClass(generateAdapter = true)
data class Discounts(
  @Json(name = "tradeCreditAmount") val tradeCreditAmount: Unit? = null,
  @Json(name = "hardwareCreditAmount") val hardwareCreditAmount: Unit? = null,
  @Json(name = "srCreditAmount") val srCreditAmount: Unit? = null
)
