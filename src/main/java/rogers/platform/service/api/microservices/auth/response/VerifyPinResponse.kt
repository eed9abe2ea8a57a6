package rogers.platform.service.api.microservices.auth.response

import com.squareup.moshi.JsonClass

import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.model.Status

/**
 * [BaseResponse] for verifying pin.
 */
@JsonClass(generateAdapter = true)
data class VerifyPinResponse(
    val deviceId: String?,
    override val status: Status?
) : BaseResponse
