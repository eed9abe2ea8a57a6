/*
 * Lists period labels read from JSON; the @Json names are full display strings, one of them
 * French, and UNKNOWN is named as the fallback.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.Json

import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "UNKNOWN")
public enum class Period {
  UNKNOWN,
  @Json(name = "Anytime")
  ANYTIME,
  @Json(name = "Weekday")
  WEEKDAY,
  @Json(name = "Evening")
  EVENING,
  @Json(name = "Evenings and Weekends")
  EVENING_WEEKEND,
  @Json(name = "1000 Long Distance Min 24 mos.")
  THOUSAND_MIN_24_MOS,
  @Json(name = "1000 min d'interurbains 24 m.")
  THOUSAND_MIN_24_MOS_FR,
  @Json(name = "1000 Long Distance Minutes")
  THOUSAND_MIN,
  @Json(name = "1000 US Long Distance Minutes")
  THOUSAND_US_MIN,
  @Json(name = "1500 Long Distance Minutes")
  THOUSAND_FIVE_HUNDRED_MIN
}
