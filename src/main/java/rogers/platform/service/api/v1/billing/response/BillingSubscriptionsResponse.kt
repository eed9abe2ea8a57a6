/*
 * Models a billing-subscriptions reply: the JSON "content" array maps to the subscriptions list,
 * and status may be missing or null.
 */
package rogers.platform.service.api.v1.billing.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.account.response.model.Subscription
import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.model.Status

@JsonClass(generateAdapter = true)
data class BillingSubscriptionsResponse(
        @Json(name = "content")
        val subscriptions: List<Subscription>,
        override val status: Status?
) : BaseResponse
