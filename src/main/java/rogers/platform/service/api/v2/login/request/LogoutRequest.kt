package rogers.platform.service.api.v2.login.request

import com.squareup.moshi.JsonClass

import rogers.platform.service.api.base.request.BaseRequest

/**
 * Data class for the request body of logout
 */
@JsonClass(generateAdapter = true)
data class LogoutRequest(
    override val brand: String
) : BaseRequest
