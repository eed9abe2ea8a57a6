/*
 * Holds one payment record for a Moshi-generated adapter. Nullable fields without a default must
 * still be passed by Kotlin callers. The imported Unit shadows kotlin.Unit for the amount fields.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass

import java.util.Date

import rogers.platform.service.api.plan.response.model.Unit

@JsonClass(generateAdapter = true)
data class Payment(
    val type: FinanceType?,
    val term: Int?,
    val remainingTerm: Int?,
    val totalAmount: Unit?,
    val msrp: Unit? = null,
    val monthlyAmount: Unit?,
    val preTaxMonthlyAmount: Unit? = null,
    val taxOnMonthlyAmount: Unit? = null,
    val balance: Unit?,
    val preTaxBalance: Unit? = null,
    val taxOnBalance: Unit? = null,
    val residualAmount: Unit? = null,
    val returnDate: Date? = null,
    val startDate: Date?,
    val endDate: Date?,
    val gracePeriod: Boolean?
)
