/*
 * Lists the payment methods a payment history record can carry. Each constant is bound by @Json to
 * its exact JSON text, with spaces and capitals included. The class annotation names UNKNOWN as
 * the fallback.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.Json
import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "UNKNOWN")
enum class PaymentHistoryMethod {
    /**
     * The fallback string matches this constant's Kotlin name, UNKNOWN, not its JSON text.
     */
    @Json(name = "Unknown") UNKNOWN,
    @Json(name = "Direct Debit") DIRECT_DEBIT,
    @Json(name = "Phone") PHONE,
    @Json(name = "Store") STORE,
    @Json(name = "Collection Agency") COLLECTION_AGENCY,
    @Json(name = "Cash") CASH,
    @Json(name = "Money Order") MONEY_ORDER,
    @Json(name = "Credit Card") CREDIT_CARD,
    @Json(name = "Gift Certificate") GIFT_CERTIFICATE,
    @Json(name = "Coupon") COUPON,
    @Json(name = "Bank") BANK,
    @Json(name = "Cable Transfer") CABLE_TRANSFER,
    @Json(name = "Electronic Funds Transfer") ELECTRONIC_FUNDS_TRANSFER,
    @Json(name = "Mail") MAIL,
    @Json(name = "Interac") INTERAC,
    @Json(name = "Accounts Receivable") ACCOUNTS_RECEIVABLE,
    @Json(name = "Travellers Cheque") TRAVELLERS_CHEQUE,
}
