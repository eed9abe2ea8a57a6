/*
 * Pairs the shared response status with the accessories details content.
 */
package com.prilano.platform.nonsim.api.accessories.response

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.model.Status

@JsonClass(generateAdapter = true)
data class AccessoriesDetailsResponse(override val status: Status,
                                      val content: AccessoriesDetailsContent) : BaseResponse {
    /**
     * No-arg fallback: status "400" with an empty message, and content with empty strings, 0.0
     * amounts (not the -1.0 defaults) and an empty list.
     */
    constructor(): this(Status("400", ""),
            AccessoriesDetailsContent("", "", 0.0, 0.0,
                    0.0, 0.0, 0.0, 0.0, emptyList()))
}
