/*
 * Models a billing-profile reply: the JSON "content" array becomes the accounts list, and status
 * is optional. The paired adapter reads and writes it.
 */
package rogers.platform.service.api.v1.billing.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.account.response.model.Account
import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.model.Status

@JsonClass(generateAdapter = true)
data class BillingProfileResponse(
        @Json(name = "content")
        val accounts: List<Account>,
        override val status: Status?
) : BaseResponse
