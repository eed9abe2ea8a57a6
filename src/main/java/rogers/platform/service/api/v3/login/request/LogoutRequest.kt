/*
 * Logout request body carrying only the brand, serialized by a Moshi adapter.
 */
package rogers.platform.service.api.v3.login.request

import com.squareup.moshi.JsonClass

import rogers.platform.service.api.base.request.BaseRequest

@JsonClass(generateAdapter = true)
data class LogoutRequest(override val brand: String) : BaseRequest
