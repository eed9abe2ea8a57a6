/*
 * Carries an optional amount and optional card details, and omitted fields default to null.
 */
package rogers.platform.service.api.microservices.service.request

import com.squareup.moshi.JsonClass

import rogers.platform.service.api.plan.response.model.Unit

@JsonClass(generateAdapter = true)
data class SubmitPaymentRequest(
    val amount: Unit? = null,
    val cardDetails:CardDetails? = null
)
