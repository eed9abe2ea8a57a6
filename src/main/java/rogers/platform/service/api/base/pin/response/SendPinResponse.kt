/*
 * Carries a PIN-send reply: an optional auth token plus the optional status that BaseResponse
 * requires.
 */
package rogers.platform.service.api.base.pin.response

import com.squareup.moshi.JsonClass

import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.model.Status

@JsonClass(generateAdapter = true)
data class SendPinResponse(val authToken: String?, override val status: Status?) : BaseResponse
