/*
 * Holds the six string fields of an order submission, each under a JSON key equal to its property
 * name; none may be null or omitted.
 */
package com.prilano.platform.feature.convergedinternet.models.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitSaiOrderRequestBody(
  @Json(name = "barId")
  val barId: String,
  @Json(name = "userId")
  val userId: String,
  @Json(name = "hashKey")
  val hashKey: String,
  @Json(name = "province")
  val province: String,
  @Json(name = "deliveryMethod")
  val deliveryMethod: String,
  @Json(name = "samKey")
  val samKey: String
)
