package rogers.platform.service.contentful.response

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.model.Status

/**
 * total, skip and limit are Contentful paging values; includes holds linked items.
 */
@JsonClass(generateAdapter = true)
data class ContentfulResponse(
    val total: Int?,
    val limit: Int?,
    val skip: Int?,
    val includes: Includes?,
    val items: List<Items>?,
    override val status: Status?
) : BaseResponse {
    // The response that stands for a failed call (ContentfulDataManager): no items, no status.
    constructor(@Suppress("UNUSED_PARAMETER") throwable: Throwable) : this(null, null, null, null, null, null)
}
