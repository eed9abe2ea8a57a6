/*
 * Groups a nullable payment method with nullable card and bank details, with a Moshi-generated
 * JSON adapter.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentInfo(
    val methodOfPayment: MethodOfPayment?,
    val cardInfo: CardInfo?,
    val bankInfo: BankInfo?
)
