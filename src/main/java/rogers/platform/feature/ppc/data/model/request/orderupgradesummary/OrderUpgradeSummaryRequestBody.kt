/*
 * Declares the JSON shape of the order summary request body as nested Moshi data classes: one
 * account, a list of orders each with its discounts and existing add-ons, and an optional plan
 * offer id. generateAdapter asks Moshi codegen for an adapter per class, such as the body adapter
 * that reads and writes these exact keys.
 */
package rogers.platform.feature.ppc.data.model.request.orderupgradesummary

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderUpgradeSummaryRequestBody(
    @Json(name = "account") val account: Account,
    @Json(name = "order") val order: List<Order>,
    @Json(name = "ppcPlanOfferUUID") val ppcPlanOfferUUID: String?,
) {
    @JsonClass(generateAdapter = true)
    data class Account(@Json(name = "type") val type: String, @Json(name = "subType") val subType: String)

    @JsonClass(generateAdapter = true)
    data class AddOns(@Json(name = "code") val code: String)

    /**
     * msdCode and newPlanSharingType are the only Order fields with defaults, null and an empty
     * string, so only those two may be left out when constructing it.
     */
    @JsonClass(generateAdapter = true)
    data class Order(
        @Json(name = "subscriptionAlias") val subscriptionAlias: String,
        @Json(name = "currentSubscriberSharingType") val currentSubscriberSharingType: String,
        @Json(name = "deviceCode") val deviceCode: String,
        @Json(name = "currentPlanCode") val currentPlanCode: String,
        @Json(name = "newPlanCode") val newPlanCode: String,
        @Json(name = "msdCode") val msdCode: String? = null,
        @Json(name = "newPlanSharingType") val newPlanSharingType: String = "",
        @Json(name = "newPlanDiscounts") val newPlanDiscounts: List<PlanDiscounts>,
        @Json(name = "existingAddOns") val existingAddOns: List<AddOns>
    )

    /**
     * Every discount field is nullable but defaults to an empty string, so an omitted argument is
     * not the same as an explicit null.
     */
    @JsonClass(generateAdapter = true)
    data class PlanDiscounts(
        @Json(name = "code") val code: String? = "",
        @Json(name = "promoId") val promoId: String? = "",
        @Json(name = "promoBy") val promoBy: String? = "",
        @Json(name = "tieringType") val tieringType: String? = "",
        @Json(name = "socType") val socType: String? = "",
        @Json(name = "discountType") val discountType: String? = ""
    )
}
