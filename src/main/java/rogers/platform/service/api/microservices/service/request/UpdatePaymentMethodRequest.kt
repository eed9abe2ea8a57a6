/*
 * Requests a change of payment method. The method is required, while bank and card details are
 * optional and default to null.
 */
package rogers.platform.service.api.microservices.service.request

import com.squareup.moshi.JsonClass

import rogers.platform.service.api.microservices.service.response.BankInfo

@JsonClass(generateAdapter = true)
data class UpdatePaymentMethodRequest(
    val methodOfPayment: MethodOfPayment,
    val bankDetails: BankInfo? = null,
    val cardDetails: CardDetails? = null
) {
}
