/*
 * Wraps a single optional Status as a BaseResponse.
 */
package rogers.platform.service.api.base.response

import com.squareup.moshi.JsonClass

import rogers.platform.service.api.base.response.model.Status

import com.squareup.moshi.FromJson

@JsonClass(generateAdapter = true)
data class StatusResponse(override val status: Status?) : BaseResponse {

    class MoshiAdapter {
        /**
         * Copies the status out of the one-key JSON shape, so a body without status yields
         * StatusResponse(null).
         */
        @FromJson
        fun statusResponseFromJson(json: StatusResponseJson) = StatusResponse(json.status)

        @JsonClass(generateAdapter = true)
        data class StatusResponseJson(val status: Status?)
    }
}
