/*
 * Models the summary of a plan upgrade: its code, details, price, discounts, kept and dropped
 * add-ons, and links, all of them nullable. The no-argument constructor builds a filled-in
 * instance instead of one with all fields null.
 */
package rogers.platform.service.api.ppc.response.model

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.response.model.Link
import rogers.platform.service.api.plan.response.model.Description
import rogers.platform.service.api.plan.response.model.PlanType
import rogers.platform.service.api.plan.response.model.Unit
import rogers.platform.service.api.plan.response.model.UnitType

/**
 * Marks the class so that Moshi serializes it through PlanUpgradeSummaryJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class PlanUpgradeSummary(val code: String?,
                              val details: PlanUpgradeDetails?,
                              val price: PlanUpgradePrice?,
                              val discounts: PlanUpgradeDiscounts?,
                              val addOns: List<PlanUpgradeAddOn>?,
                              val droppedAddOns: List<PlanUpgradeAddOn>?,
                              val links: List<Link>?){
    /**
     * Only code stays null; details, price, discounts and links get placeholder objects built from
     * empty strings and UNKNOWN types. taxes, addOns and droppedAddOns each hold one placeholder
     * entry, while feeDetails, the three discount lists and links are empty.
     */
    constructor():this(
        code = null,
        details = PlanUpgradeDetails(
            type = PlanType.UNKNOWN,
            description = Description("","")
        ),
        price = PlanUpgradePrice(
            plan = Unit("", UnitType.UNKNOWN),
            addOns = Unit("", UnitType.UNKNOWN),
            feeDetails = emptyList(),
            taxes = listOf(
                Taxes(
                    type = TaxType.UNKNOWN,
                    value = "",
                    unit = UnitType.UNKNOWN,
                    description = Description("","")
                )
            )
        ),
        addOns = listOf(PlanUpgradeAddOn(Unit("",UnitType.UNKNOWN),Description("",""))),
        droppedAddOns = listOf(PlanUpgradeAddOn(Unit("",UnitType.UNKNOWN),Description("",""))),
        discounts = PlanUpgradeDiscounts(emptyList(),emptyList(),emptyList()),
        links = emptyList()
    )
}
