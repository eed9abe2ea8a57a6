/*
 * Holds immutable input for an order upgrade summary request: account fields, a province and one
 * Order per subscription, with an optional, nullable ppcPlanOfferUUID.
 */
package rogers.platform.feature.ppc.data.model.dto

import rogers.platform.feature.ppc.data.model.request.orderupgradesummary.OrderUpgradeSummaryRequestBody

data class OrderUpgradeSummaryRequestDto(
    val accountAlias: String,
    val accountType: String,
    val accountSubType: String,
    val province: String,
    val orders: List<Order>,
    val ppcPlanOfferUUID: String?

) {

    data class Order(
        val isPrimaryCTN: Boolean,
        val isShared: Boolean,
        val subscriptionAlias: String,
        val deviceCode: String,
        val currentPlanCode: String,
        val newPlanCode: String,
        val newPlanSharingType: String,
        val msdCode: String,
        val newPlanDiscounts: List<OrderUpgradeSummaryRequestBody.PlanDiscounts>,
        val existingAddOns: List<String>
    )
}
