package rogers.platform.service.api.v2.login.request

import com.squareup.moshi.JsonClass

import rogers.platform.service.api.base.request.BaseRequest

/**
 * Data class for login's request body
 */
@JsonClass(generateAdapter = true)
data class LoginRequest(
    val username: String,
    val password: String,
    override val brand: String
) : BaseRequest
