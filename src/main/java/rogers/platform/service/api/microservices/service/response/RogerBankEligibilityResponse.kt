/*
 * Body of the eligibility response: a nullable Status plus a required Content, whose banner,
 * product code and card-holder fields each default to null.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass

import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.model.Status

@JsonClass(generateAdapter = true)
data class RogerBankEligibilityResponse(
	override val status: Status?,
	val content: Content
) : BaseResponse {
	data class Content(
		val bannerType: String? = null,
		val productCode: String? = null,
		val isCreditCardHolder: Boolean? = null
	)
}
