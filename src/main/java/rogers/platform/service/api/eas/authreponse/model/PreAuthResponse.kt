/*
 * Pairs a required status with optional content, and exposes status through the BaseResponse
 * contract it overrides.
 */
package rogers.platform.service.api.eas.authreponse.model

import com.squareup.moshi.JsonClass

import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.model.Status

@JsonClass(generateAdapter = true)
data class PreAuthResponse(
    override val status: Status,
    val content: Content?
) : BaseResponse
