/*
 * Wraps a required status and optional ID token content, meeting BaseResponse by overriding its
 * status property.
 */
package rogers.platform.service.api.eas.idtoken

import com.squareup.moshi.JsonClass

import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.model.Status

@JsonClass(generateAdapter = true)
data class IdTokenResponse(
    override val status: Status,
    val content: Content?
) : BaseResponse
