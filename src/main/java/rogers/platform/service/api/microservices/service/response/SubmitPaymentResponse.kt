/*
 * Holds a payment result's reference number and balance, both nullable and defaulting to null.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass

import rogers.platform.service.api.plan.response.model.Unit

@JsonClass(generateAdapter = true)
data class SubmitPaymentResponse(
    val referenceNumber: String? = null,
    val balance: Unit? = null
)
