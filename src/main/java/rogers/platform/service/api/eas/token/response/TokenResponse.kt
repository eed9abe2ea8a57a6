/*
 * Holds a token reply as a required status and optional content, which Moshi reads and writes
 * through TokenResponseJsonAdapter.
 */
package rogers.platform.service.api.eas.token.response

import com.squareup.moshi.JsonClass

import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.model.Status

@JsonClass(generateAdapter = true)
data class TokenResponse(override val status: Status, val content: Content?) : BaseResponse
