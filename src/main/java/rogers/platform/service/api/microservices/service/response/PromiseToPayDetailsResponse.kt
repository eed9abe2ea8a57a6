/*
 * Pairs a nullable status with nullable promise-to-pay content as a response body, with a
 * Moshi-generated adapter.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.response.model.Status

@Suppress("MemberVisibilityCanBePrivate")
@JsonClass(generateAdapter = true)
data class PromiseToPayDetailsResponse(
        val status: Status?,
        val content: GetPromiseToPayContent?
)
