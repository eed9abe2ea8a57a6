/*
 * Holds optional plan details for a Moshi-generated adapter; every field defaults to null, so any
 * key may be absent.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass

import rogers.platform.service.api.plan.response.model.Description
import rogers.platform.service.api.plan.response.model.Feature

@JsonClass(generateAdapter = true)
class InternetPlanDetails(
    val description: Description? = null,
    val price: List<Price>? = null,
    val allowances: Allowances? = null,
    val features: List<Feature>? = null
)
