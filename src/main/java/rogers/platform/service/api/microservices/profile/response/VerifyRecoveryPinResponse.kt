/*
 * Four nullable properties; username and status lack defaults and must always be passed, while
 * token and location default to null.
 */
package rogers.platform.service.api.microservices.profile.response

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.model.Status

@JsonClass(generateAdapter = true)
data class VerifyRecoveryPinResponse(
    val username: String?,
    val token: String? = null,
    val location: String? = null,
    override val status: Status?
): BaseResponse
