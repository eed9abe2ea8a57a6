/*
 * Province and territory codes; lacking @Json names, each JSON string must equal the constant
 * name.
 */
package rogers.platform.service.api.microservices.service.response

import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "UNKNOWN")
public enum class Province {
  UNKNOWN,
  AB,
  BC,
  MB,
  NB,
  NL,
  NS,
  ON,
  PE,
  QC,
  SK,
  NT,
  NU,
  YT
}
