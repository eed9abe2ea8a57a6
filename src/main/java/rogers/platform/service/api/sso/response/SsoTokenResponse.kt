/*
 * Holds the SSO token reply, an optional token plus the optional status required by BaseResponse.
 */
package rogers.platform.service.api.sso.response

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.model.Status
import rogers.platform.service.api.sso.response.model.SsoToken

@JsonClass(generateAdapter = true)
data class SsoTokenResponse(
    val content: SsoToken?,
    override val status: Status?
) : BaseResponse
