/*
 * Holds the reply of the SIM update call: a nullable status required by the base-response
 * contract, plus nullable update content.
 */
package rogers.platform.feature.esim.domain.model.response

import androidx.compose.runtime.internal.StabilityInferred
import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.model.Status

data class UpdateSimResponse(
    override val status: Status?,
    val content: UpdateContent?
): BaseResponse
