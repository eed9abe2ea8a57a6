/*
 * Response carrying only a nullable status, supplied as the override BaseResponse requires, with a
 * Moshi-generated adapter.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.model.Status

@JsonClass(generateAdapter = true)
data class RogerBankDispositionResponse(
    override val status: Status?,
) : BaseResponse
