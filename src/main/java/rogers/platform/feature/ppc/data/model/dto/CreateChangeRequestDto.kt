/*
 * Holds immutable data for a change request: account fields, an email and one Order per
 * subscription, with current and new plan values side by side; ppcPlanOfferUUID is the only
 * nullable field.
 */
package rogers.platform.feature.ppc.data.model.dto

import rogers.platform.feature.ppc.data.model.response.AddonType
import rogers.platform.feature.ppc.data.model.response.DiscountType

data class CreateChangeRequestDto(
    val accountType: String,
    val accountSubType: String,
    val accountAlias: String,
    val email: String,
    val orders: List<Order>,
    val ppcPlanOfferUUID: String?
) {

    data class Order(
        val cartId: String,
        val subscriptionAlias: String,
        val currentPlanCode: String,
        val currentSubscriberSharingType: String,
        val planCode: String,
        val planType: String,
        val sharingType: String,
        val addOns: List<Pair<AddonType, String>>,
        val discounts: List<Pair<DiscountType, String>>
    )
}
