/*
 * Lists the ways a payment is made; the JSON strings differ from the constant names, as
 * "Credit/Debit Card" for CARD, and UNKNOWN is named as the fallback.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.Json

import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "UNKNOWN")
public enum class PaymentMethod {
  @Json(name = "Unknown")
  UNKNOWN,
  @Json(name = "Credit/Debit Card")
  CARD,
  @Json(name = "Internet/Phone Banking")
  INTERNET,
  @Json(name = "Rogers Store")
  ROGERS_STORE,
  @Json(name = "Fido Store")
  FIDO_STORE,
  @Json(name = "Bank")
  BANK,
  @Json(name = "Cash")
  CASH,
  @Json(name = "Money Order")
  MONEY_ORDER;
}
