/*
 * Defines the JSON shape of a change order request: one account, a list of orders, and an optional
 * offer id. Each order has current and new plans plus add-on and discount actions.
 */
package rogers.platform.feature.ppc.data.model.request.createchangerequest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateChangeApiRequestBody(
    @Json(name = "account") val account: Account,
    @Json(name = "order") val order: List<Order>,
    @Json(name = "ppcPlanOfferUUID") val ppcPlanOfferUUID: String?
) {
    @JsonClass(generateAdapter = true)
    data class Account(
        @Json(name = "type") val type: String,
        @Json(name = "subType") val subType: String
    )

    /**
     * The Kotlin field email is written under the key emailAddress.
     */
    @JsonClass(generateAdapter = true)
    data class Order(
        @Json(name = "activityType") val activityType: String,
        @Json(name = "cartId") val cartId: String,
        @Json(name = "subscriptionAlias") val subscriptionAlias: String,
        @Json(name = "emailAddress") val email: String,
        @Json(name = "currentPlan") val currentPlan: Plan,
        @Json(name = "newPlan") val newPlan: Plan,
        @Json(name = "addOns") val addOns: List<AddonOrDiscount>,
        @Json(name = "discounts") val discounts: List<AddonOrDiscount>,
    )

    /**
     * The current plan built in CreateChangeApiRequest leaves planType at its null default.
     */
    @JsonClass(generateAdapter = true)
    data class Plan(
        @Json(name = "planCode") val planCode: String,
        @Json(name = "planType") val planType: String? = null,
        @Json(name = "sharingType") val sharingType: String,
    )

    /**
     * action holds an Action label, "Add" or "Remove", and code holds the add-on or discount code.
     */
    @JsonClass(generateAdapter = true)
    data class AddonOrDiscount(
        @Json(name = "action") val action: String,
        @Json(name = "code") val code: String,
    )
}
