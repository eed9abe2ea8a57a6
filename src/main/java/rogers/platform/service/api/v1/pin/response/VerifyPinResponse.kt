/*
 * The response body for PIN verification: optional content plus a status, which satisfies
 * BaseResponse.
 */
package rogers.platform.service.api.v1.pin.response

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.model.Status
import rogers.platform.service.api.v1.ctn.response.model.Content

@JsonClass(generateAdapter = true)
data class VerifyPinResponse(
    val content: Content?,
    override val status: Status?
) : BaseResponse
