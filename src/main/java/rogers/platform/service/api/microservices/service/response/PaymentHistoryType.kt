/*
 * Lists payment history entry types; each @Json name is the exact JSON string, spaces and case
 * included, e.g. "Funds Transfer to" for FUNDS_TRANSFER_TO, and UNKNOWN is named as the fallback.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.Json

import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "UNKNOWN")
public enum class PaymentHistoryType {
  @Json(name = "Unknown")
  UNKNOWN,
  @Json(name = "Payment")
  PAYMENT,
  @Json(name = "Back Out Process")
  BACK_OUT_PROCESS,
  @Json(name = "Refund")
  REFUND,
  @Json(name = "Refund Reversal")
  REFUND_REVERSAL,
  @Json(name = "Funds Transfer to")
  FUNDS_TRANSFER_TO,
  @Json(name = "Funds Transfer from")
  FUNDS_TRANSFER_FROM
}
