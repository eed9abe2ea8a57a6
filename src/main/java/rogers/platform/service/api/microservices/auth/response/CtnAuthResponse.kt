package rogers.platform.service.api.microservices.auth.response

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.model.Status

/**
 * Data class to represent CTN authentication response.
 *
 * @param status Status received from server.
 */
@JsonClass(generateAdapter = true)
data class CtnAuthResponse(val code: String?, val codeName: String?, override val status: Status?) : BaseResponse
