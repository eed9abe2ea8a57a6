/*
 * Service states with their JSON spellings, which contain capitals and spaces.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.Json

import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "UNKNOWN")
enum class ServiceDetailsStatus {
  UNKNOWN,
  @Json(name = "Active") ACTIVE,
  @Json(name = "Cancelled") CANCELLED,
  @Json(name = "Suspended") SUSPENDED,
  @Json(name = "Joined Sharing") JOINED_SHARING,
  @Json(name = "Joined Not Sharing") JOINED_NOT_SHARING,
  @Json(name = "Left Not Sharing") LEFT_NOT_SHARING,
  @Json(name = "Left Still Sharing") LEFT_STILL_SHARING
}
