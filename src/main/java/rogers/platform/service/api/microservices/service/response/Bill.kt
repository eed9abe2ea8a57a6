/*
 * Bill data that Moshi maps from JSON: due and issue dates plus an amount, each nullable.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.plan.response.model.Unit
import java.util.Date

@JsonClass(generateAdapter = true)
data class Bill(
    val dueDate: Date?,
    val issueDate: Date?,
    val amount: Unit?
)
