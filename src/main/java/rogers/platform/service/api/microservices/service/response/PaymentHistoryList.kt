/*
 * Wraps payments. Its MoshiAdapter lets a JSON array of payments be read straight into the wrapper
 * and passes the parsed list through unchanged.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass
import com.squareup.moshi.FromJson

@JsonClass(generateAdapter = true)
data class PaymentHistoryList(val payments: List<PaymentHistory>) {
    class MoshiAdapter {
        @FromJson
        fun paymentHistoryListFromJson(payments: List<PaymentHistory>): PaymentHistoryList {
            return PaymentHistoryList(
                payments = payments
            )
        }
    }
}
