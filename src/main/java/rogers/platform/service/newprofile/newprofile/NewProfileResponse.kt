/*
 * Pairs a Content payload with the Status demanded by BaseResponse, annotated so Moshi serializes
 * it through a dedicated adapter.
 */
package rogers.platform.service.newprofile.newprofile

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.model.Status

@JsonClass(generateAdapter = true)
data class NewProfileResponse(
    val content: Content,
    override val status: Status
) : BaseResponse
