/*
 * Five nullable properties; four default to null, but status has no default, so every call,
 * including the generated adapter's, must pass it, possibly as null.
 */
package rogers.platform.service.api.microservices.profile.response

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.model.Link
import rogers.platform.service.api.base.response.model.Status

@JsonClass(generateAdapter = true)
data class ResetPasswordResponse(
    val email: String? = null,
    val phoneNumber: String? = null,
    val links: List<Link>? = null,
    val token: String? = null,
    override val status: Status?
): BaseResponse
