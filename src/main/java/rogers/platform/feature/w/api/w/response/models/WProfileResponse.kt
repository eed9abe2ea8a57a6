/*
 * Holds the W profile response body: a status plus profile content.
 */
package rogers.platform.feature.w.api.w.response.models

import com.squareup.moshi.JsonClass

import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.model.Status

@JsonClass(generateAdapter = true)
data class WProfileResponse(
    override val status: Status,
    val content: WProfile
) : BaseResponse {

    /**
     * No-arg form gives status code "400", an empty message and an all-null profile.
     */
    constructor() : this(
        status = Status("400", ""),
        content = WProfile(null, null, null)
    )
}
