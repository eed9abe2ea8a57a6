/*
 * Holds two nullable strings, customerBan and status, plus SUCCESS as the accepted status text.
 */
package rogers.platform.service.api.ppc.response.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitMultilineOrderResponse(
    val customerBan: String?,
    val status: String?
) {
    companion object {
        const val SUCCESS = "accepted"
    }
}
