/*
 * Start and end dates of a billing cycle and its balance, mapped from JSON by Moshi; each is
 * nullable.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.plan.response.model.Unit
import java.util.Date

@JsonClass(generateAdapter = true)
data class BillingCycle(
    val startDate: Date?,
    val endDate: Date?,
    val balance: Unit?
)
