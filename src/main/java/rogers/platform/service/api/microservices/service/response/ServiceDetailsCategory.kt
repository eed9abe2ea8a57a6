/*
 * Service categories, "Wireless" or "Cable" in JSON, with UNKNOWN named as the fallback.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.Json

import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "UNKNOWN")
public enum class ServiceDetailsCategory {
  UNKNOWN,
  @Json(name = "Wireless")
  WIRELESS,
  @Json(name = "Cable")
  CABLE
}
