/*
 * Holds the decoded body of a voicemail password reset reply: a nullable status overriding
 * BaseResponse's property, plus nullable reset content.
 */
package rogers.platform.service.api.base.dashboard.response

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.dashboard.response.model.ResetVoicemailPasswordContent
import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.model.Status

@JsonClass(generateAdapter = true)
data class ResetVoicemailPasswordResponse(
    override val status: Status?,
    val content: ResetVoicemailPasswordContent?
) : BaseResponse
