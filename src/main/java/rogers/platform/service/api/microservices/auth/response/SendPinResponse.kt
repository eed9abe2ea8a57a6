package rogers.platform.service.api.microservices.auth.response

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.model.Link
import rogers.platform.service.api.base.response.model.Status
import com.squareup.moshi.FromJson

/**
 * Data class to represent send PIN request response.
 *
 * @param links List of links
 * @param status Status received from server.
 */
@JsonClass(generateAdapter = true)
data class SendPinResponse(
    val links: List<Link>?,
    override val status: Status?
) : BaseResponse {
    /**
     * The built status is never null, even when all four code fields are null. code prefers "code"
     * over "errorCode", and codeName prefers "codeName" over "errorMessage".
     */
    class MoshiAdapter {
        // Builds the response from JSON that may carry errorCode/errorMessage instead of code/codeName
        @FromJson
        fun statusFromNoStatusErrorJson(json: SpendPinResponseJson): SendPinResponse =
            SendPinResponse(
                links = json.links,
                status = Status(
                    code = json.code ?: json.errorCode,
                    codeName = json.codeName ?: json.errorMessage
                )
            )

        /**
         * Flat shape with both naming variants side by side. Status fields sit at the top level,
         * not nested under "status".
         */
        @JsonClass(generateAdapter = true)
        data class SpendPinResponseJson(
            val links: List<Link>?,
            val code: String?,
            val errorCode: String?,
            val codeName: String?,
            val errorMessage: String?
        )
    }
}
