package rogers.platform.service.api.v1.login.request

import com.squareup.moshi.JsonClass

import rogers.platform.service.api.base.request.BaseRequest

/**
 * Represents the login service request model.
 *
 * @property tempToken: temporary token
 * @property brand: brand
 */
@JsonClass(generateAdapter = true)
data class LoginTokenRequest (
    val tempToken: String,
    override val brand: String
) : BaseRequest
