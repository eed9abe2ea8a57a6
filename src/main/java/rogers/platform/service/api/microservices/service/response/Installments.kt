package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Every field is nullable, so a missing or null key leaves that field null instead of failing.
 */
@JsonClass(generateAdapter = true)
data class Installments(
    val installmentID: String?, // Identify the installment
    val date: Date?, // Installment expected payment date
    val amount: Double?, // Installment payment amount
    val paymentMethod: PaymentMethodPromiseToPay?, // Promise to Pay installment payment method.
    val status: PromiseToPayStatus? // Status of Promise to Pay.
)
