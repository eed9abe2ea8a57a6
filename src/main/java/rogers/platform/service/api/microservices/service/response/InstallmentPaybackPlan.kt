/*
 * Holds an installment payback plan with every field optional. balance and overdue use the
 * imported plan model Unit, not Kotlin's Unit.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass
import java.util.Date
import rogers.platform.service.api.plan.response.model.Unit

@JsonClass(generateAdapter = true)
data class InstallmentPaybackPlan(
    val status: IPPStatus?,
    val startDate: Date?,
    val balance: Unit?,
    val overdue: Unit?
)
