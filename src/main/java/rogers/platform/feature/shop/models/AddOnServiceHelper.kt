/*
 * Builds the shop's add-on list for the UI and holds a process-wide bill cycle end date.
 * loadAddOns is an extension on ShopService. It returns nothing when a guard fails. Otherwise it
 * may trigger a serialized load through addOnsService and reads the flow's current value. It then
 * maps each category of available add-ons into a UI item with formatted price strings and a detail
 * payload.
 */
package rogers.platform.feature.shop.models

import java.util.Date
import kotlinx.coroutines.flow.firstOrNull
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.shop.R
import rogers.platform.feature.shop.models.response.AddOnDetail
import rogers.platform.feature.shop.models.response.getAddOnFeature
import rogers.platform.feature.shop.models.response.getConflictingAddOnsList
import rogers.platform.feature.shop.models.response.getUnavailablePeriods
import rogers.platform.feature.shop.models.utils.AddOnCategory
import rogers.platform.feature.shop.models.utils.AddOnData
import rogers.platform.feature.shop.models.utils.AddOnsCategory
import rogers.platform.feature.shop.models.utils.AddOnsModel
import rogers.platform.feature.shop.models.utils.AddOnsUIItem
import rogers.platform.service.api.plan.response.model.SatelliteInfo

object AddOnServiceHelper {

    /**
     * Shared by every caller of this object and null until setBillingCycleEndDay is called; only
     * that method can write it.
     */
    var billCycleEndDay: Date? = null
        private set

    fun setBillingCycleEndDay(billCycleEndDay: Date?) {
        this.billCycleEndDay = billCycleEndDay
    }

    /**
     * Returns an empty list when the user is not EAS-authenticated, when configManager is null or
     * the "Show Add-Ons" flag is off, when the plan is RSE satellite, or when no add-ons have been
     * published.
     */
    suspend fun ShopService.loadAddOns(
        subscriptionAlias: String?,
        planCode: String?,
        deviceCode: String?,
        stringProvider: StringProvider
    ): List<AddOnsUIItem> {
        if (!isEasAuthenticated()) return emptyList()
        configManager?.takeIf { it.featureEnabled("Show Add-Ons") }
            ?: return emptyList()
        if (planDetails.value?.satelliteInfo == SatelliteInfo.RSE) {
            return emptyList()
        }

        // Without a plan code the cached add-ons are used as they are
        if (planCode != null) {
            // ensureLoaded runs the load under a mutex, so concurrent callers wait rather than
            // overlap loads.
            addOnsService.ensureLoaded(subscriptionAlias, planCode, deviceCode)
        }
        // addOns is a StateFlow, so firstOrNull returns its current value at once without waiting
        // for a new load; a null value ends in an empty list.
        val addOnsList = addOnsService.addOns.firstOrNull()?.availableAddOns
            ?: return emptyList()

        // Categories whose add-on list is null or ends up empty are dropped by the final filter,
        // so the UI never shows an empty section.
        return addOnsList.map {
            // A category that is null or matches no entry's key falls back to OTHER rather than
            // failing.
            val addOnCategory = AddOnCategory.entries.find { state -> state.key == it.category }
                ?: AddOnCategory.OTHER
            // amountText uses the one-time-fee wording only when isOneTimeCharge is true, because
            // takeIf yields null otherwise and the elvis falls back to the regular amount text.
            // amountValue is always formatted from the same price.
            AddOnsUIItem(
                AddOnsCategory(
                    addOnCategory.iconResource,
                    stringProvider.getString(addOnCategory.titleResource)
                ),
                it.addOnsList?.map { addOn ->
                    AddOnsModel(
                        title = addOn.name.text,
                        description = addOn.description.text,
                        amountText = stringProvider.getString(
                            R.string.shop_add_ons_amount_with_one_time_fee,
                            addOn.price
                        ).takeIf { addOn.isOneTimeCharge }
                            ?: stringProvider.getString(R.string.add_ons_amount_text, addOn.price),
                        amountValue = stringProvider.getString(
                            R.string.add_ons_amount_value,
                            addOn.price
                        ),
                        addOnData = AddOnData.AddOnsDataDetails(
                            AddOnDetail(
                                addOn.canRemove,
                                addOn.code,
                                AddOnDetail.AddOnText(
                                    addOn.name.text,
                                    addOn.name.hasLegal
                                ),
                                addOn.price,
                                "",
                                "",
                                AddOnDetail.AddOnText(
                                    addOn.description.text,
                                    addOn.description.hasLegal
                                ),
                                addOn.features.getAddOnFeature(),
                                addOn.conflictingAddOns?.getConflictingAddOnsList()
                                    ?: emptyList(),
                                addOn.legal,
                                addOn.category,
                                addOn.isOneTimeCharge,
                                addOn.canEdit,
                                addOn.unavailablePeriods?.getUnavailablePeriods()
                                    ?: emptyList()
                            )
                        )
                    )
                } ?: emptyList()
            )
        }.filter { !it.addOnsList.isNullOrEmpty() }
    }

}
