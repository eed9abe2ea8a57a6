/*
 * Models a modem offer read from JSON. Every property is nullable and defaults to null, so the
 * generated adapter can build it from any subset of keys.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class ModemOffer(
  @Json(name = "offerId") val offerId: String? = null,
  @Json(name = "maestroId") val maestroId: String? = null,
  @Json(name = "name") val name: String? = null,
  @Json(name = "rentalModem") val rentalModem: Boolean? = null,
  @Json(name = "modemTopology") val modemTopology: String? = null,
  @Json(name = "offerPrice") val offerPrice: OfferPrice? = null,
  @Json(name = "modem") val modem: Boolean? = null
)
