/*
 * Holds a login reply: an optional content payload plus the status that BaseResponse requires,
 * both nullable and mapped to JSON by Moshi.
 */
package rogers.platform.service.api.v2.login.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.model.Status
import rogers.platform.service.api.v2.login.response.model.Content

@JsonClass(generateAdapter = true)
data class LoginResponse(
    @Json(name = "content") val content: Content?,
    override val status: Status?,
) : BaseResponse
