/*
 * Pairs the shared BaseResponse status with a Content payload; both may be null.
 */
package rogers.platform.feature.esim.domain.model.response

import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.model.Status

data class SendOtpResponse(
    override val status: Status?,
    val content: Content?
) : BaseResponse
