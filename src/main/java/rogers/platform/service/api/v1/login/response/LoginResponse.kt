/*
 * Holds a parsed login reply, which has optional content and a status, and both are nullable;
 * status fulfils the BaseResponse contract.
 */
package rogers.platform.service.api.v1.login.response

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.model.Status
import rogers.platform.service.api.v1.login.response.model.Content

@JsonClass(generateAdapter = true)
data class LoginResponse(
    val content: Content?,
    override val status: Status?
) : BaseResponse
