/*
 * Wraps a non-null list of installments as one JSON object.
 */
package rogers.platform.service.api.microservices.service.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromiseToPayRequest(
    val installments: List<InstallmentsRequest>
)
