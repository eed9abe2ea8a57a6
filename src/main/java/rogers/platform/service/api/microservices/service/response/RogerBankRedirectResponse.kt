/*
 * Body of the redirect response: a nullable Status and a required Content whose only field,
 * location, defaults to null. The JsonClass annotation asks Moshi for an adapter.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass

import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.model.Status

@JsonClass(generateAdapter = true)
data class RogerBankRedirectResponse(
	override val status: Status?,
	val content: Content
) : BaseResponse {
	data class Content(
		val location: String? = null
	)
}
