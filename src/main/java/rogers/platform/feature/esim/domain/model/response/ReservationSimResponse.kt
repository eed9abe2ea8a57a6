/*
 * Pairs the shared BaseResponse status with a ReservationContent payload; either part may be null.
 */
package rogers.platform.feature.esim.domain.model.response

import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.model.Status

data class ReservationSimResponse(
    override val status: Status?,
    val content: ReservationContent?
) : BaseResponse
