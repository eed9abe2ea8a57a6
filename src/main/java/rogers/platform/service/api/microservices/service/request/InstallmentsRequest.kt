/*
 * Carries one installment's date, amount and payment method, all nullable and without defaults,
 * for Moshi JSON conversion.
 */
package rogers.platform.service.api.microservices.service.request

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.microservices.service.response.PaymentMethodPromiseToPay

@JsonClass(generateAdapter = true)
data class InstallmentsRequest(
    val date: String?,
    val amount: Double?,
    val paymentMethod: PaymentMethodPromiseToPay?
)
