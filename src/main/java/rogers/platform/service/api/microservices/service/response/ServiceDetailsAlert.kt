/*
 * Pairs an optional enabled flag with an optional threshold of the plan model type Unit.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass

import rogers.platform.service.api.plan.response.model.Unit

@JsonClass(generateAdapter = true)
data class ServiceDetailsAlert(
    val enabled: Boolean?,
    val threshold: Unit?
)
