/*
 * Holds one payment record whose fields are all non-null; the imported Unit model shadows
 * kotlin.Unit for amount.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass
import java.util.Date
import rogers.platform.service.api.plan.response.model.Unit

@JsonClass(generateAdapter = true)
data class PaymentHistory(
    val referenceNumber: String,
    val date: Date,
    val amount: Unit,
    val method: PaymentHistoryMethod,
    val type: PaymentHistoryType)
