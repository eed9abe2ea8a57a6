package rogers.platform.service.api.v1.ctn.response

import com.squareup.moshi.JsonClass

import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.model.Status
import rogers.platform.service.api.v1.ctn.response.model.Content

/**
 * This class represents a response to CTN.
 *
 * @param content the content.
 * @param status the status.
 */
@JsonClass(generateAdapter = true)
data class CtnResponse(
    val content: Content?,
    override val status: Status?
) : BaseResponse
