package rogers.platform.service.api.microservices.profile.response

import com.squareup.moshi.JsonClass

import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.model.Status

/**
 * Update Password response.
 *
 * @property status The response status.
 */
@JsonClass(generateAdapter = true)
data class UpdatePasswordResponse(
    override val status: Status?
) : BaseResponse
