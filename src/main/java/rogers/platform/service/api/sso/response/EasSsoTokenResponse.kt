/*
 * Holds a parsed token response: a required status, read through BaseResponse, and a content
 * object carrying an optional code.
 */
package rogers.platform.service.api.sso.response

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.model.Status
import rogers.platform.service.api.sso.response.model.Content

@JsonClass(generateAdapter = true)
data class EasSsoTokenResponse(
    override val status: Status,
    val content: Content,
) : BaseResponse
