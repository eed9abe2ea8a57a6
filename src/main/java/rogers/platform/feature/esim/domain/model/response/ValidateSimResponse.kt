/*
 * Models the SIM validation reply: a nullable status from the base-response contract, plus
 * nullable content that holds the QR link.
 */
package rogers.platform.feature.esim.domain.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.model.Status

@JsonClass(generateAdapter = true)
data class ValidateSimResponse(
    override val status: Status?,
    val content: ValidateContent?
): BaseResponse
