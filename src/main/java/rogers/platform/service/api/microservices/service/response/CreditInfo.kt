/*
 * Credit class plus credit limit and available credit amounts, mapped from JSON by Moshi, all
 * nullable.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.plan.response.model.Unit

@JsonClass(generateAdapter = true)
data class CreditInfo(
    val creditClass: String?,
    val creditLimit: Unit?,
    val availableCredit: Unit?
)
