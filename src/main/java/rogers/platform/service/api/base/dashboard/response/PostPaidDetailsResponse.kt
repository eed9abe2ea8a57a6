/*
 * Models a post-paid details response that carries a status and a content payload. Both are
 * nullable, so either may be missing from the JSON.
 */
package rogers.platform.service.api.base.dashboard.response

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.dashboard.response.model.PostPaidContent
import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.model.Status

@JsonClass(generateAdapter = true)
data class PostPaidDetailsResponse(
        override val status: Status?,
        val content: PostPaidContent?
) : BaseResponse
