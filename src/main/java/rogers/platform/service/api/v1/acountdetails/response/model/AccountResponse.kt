package rogers.platform.service.api.v1.acountdetails.response.model

import com.squareup.moshi.JsonClass

import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.model.Status
import rogers.platform.service.api.v1.ctn.response.model.Content

/**
 * Account details reply: the account content with the call's status; both may be absent.
 */
@JsonClass(generateAdapter = true)
data class AccountResponse(
    val content: Content?,
    override val status: Status?
) : BaseResponse
