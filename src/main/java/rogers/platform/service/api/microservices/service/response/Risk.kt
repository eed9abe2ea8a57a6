/*
 * Risk levels written in JSON as "Low", "Medium" or "High", with UNKNOWN named as the fallback.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.Json

import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "UNKNOWN")
public enum class Risk {
  UNKNOWN,
  @Json(name = "Low")
  LOW,
  @Json(name = "Medium")
  MEDIUM,
  @Json(name = "High")
  HIGH
}
