package rogers.platform.service.api.v1.login.request

import com.squareup.moshi.JsonClass

import rogers.platform.service.api.base.request.BaseRequest

/**
 * Represents the login service request model.
 *
 * @property username: username for login
 * @property password: password for login
 * @property brand: brand
 */
@JsonClass(generateAdapter = true)
data class LoginRequest (
    val username: String,
    val password: String,
    override val brand: String
) : BaseRequest
