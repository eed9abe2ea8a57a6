/*
 * Turns the top-ups of a subscription into shop add-on UI items, but only for EAS-authenticated
 * sessions. It has topUpsService load the data for the alias, then takes only the first value of
 * its topUps flow. From that value it picks one non-empty list and builds one category with an
 * AddOnsModel per top-up. If speedPass is null, the whole fallback chain is null and no item is
 * returned.
 */
package rogers.platform.feature.shop.models

import java.util.Locale
import kotlinx.coroutines.flow.firstOrNull
import rogers.platform.common.extensions.asLocalizedCurrency
import rogers.platform.common.extensions.asLocalizedMonthDayYear
import rogers.platform.feature.shop.R
import rogers.platform.feature.shop.models.response.TopUpsDetail
import rogers.platform.feature.shop.models.utils.AddOnData
import rogers.platform.feature.shop.models.utils.AddOnsCategory
import rogers.platform.feature.shop.models.utils.AddOnsModel
import rogers.platform.feature.shop.models.utils.AddOnsUIItem
import rogers.platform.feature.topup.api.topup.response.model.TopUpType
import rogers.platform.feature.topup.api.topup.response.model.toAddDataType
import rogers.platform.feature.topup.extensions.asDollars
import rogers.platform.feature.topup.extensions.asLocalizedDataSize
import rogers.platform.feature.topup.ui.add.AddDataType

object TopUpsServiceHelper {

    suspend fun ShopService.loadTopUps(subscriptionAlias: String) : List<AddOnsUIItem> {
        val getAddOnsItems = ArrayList<AddOnsUIItem>()

        if (isEasAuthenticated().not()) {
            return emptyList()
        }

        topUpsService.ensureLoaded(subscriptionAlias)

        val listsTopUp = topUpsService.topUps.firstOrNull()
        // Falls through to the next list only while the current one is empty
        val newTopUps = listsTopUp?.let {
            it.speedPass?.ifEmpty { it.oneTimeTopUp }?.ifEmpty { it.monthlyDataTopUp }?.ifEmpty { it.bonusTopUp }
        }

        // The data type comes from the whole lists object, not from each top-up, so every model
        // below uses the same subtext branch.
        val type = listsTopUp?.toAddDataType()

        if (newTopUps?.isNotEmpty() == true) {

            val addOnsCategory = AddOnsCategory(
                R.drawable.ic_data_addons,
                stringProvider.getString(R.string.shop_top_ups_category)
            )
            val addOnsItems = ArrayList<AddOnsModel>()
            // Called only for its side effect of filling addOnsItems; the mapped result is
            // discarded.
            newTopUps.map {
                val size = it.size.asLocalizedDataSize(stringProvider = stringProvider, languageFacade = languageFacade)
                // Only the detail text varies for monthly top-ups; topUpPrice below always uses
                // the plain amount key.
                val amountStringKey = if (it.type == TopUpType.MONTHLY) R.string.shop_top_ups_amount_monthly_text else R.string.shop_top_ups_amount_text
                val amountDetailText = stringProvider.getString(amountStringKey, it.price.asDollars().asLocalizedCurrency(false, true, Locale.ROOT))
                val topUpTitle = stringProvider.getString(R.string.shop_top_ups_title, it.size.formatDecimalValues())
                val topUpPrice = stringProvider.getString(R.string.shop_top_ups_amount_text, it.price.asDollars().asLocalizedCurrency(false, true, Locale.ROOT))
                // Uses the shared bill-cycle end day held by AddOnServiceHelper, or an empty
                // string when it is not set.
                val billCycleEndDate = AddOnServiceHelper.billCycleEndDay?.asLocalizedMonthDayYear(languageFacade).orEmpty()
                val topUpSubtext = when (type) {
                    AddDataType.ONE_TIME_TOP_UP -> stringProvider.getString(R.string.add_data_confirm_ott_message, size, billCycleEndDate)
                    // Monthly top-ups renew, so the message gets an empty string where the others
                    // get the end date.
                    AddDataType.MONTHLY_DATA_TOP_UP -> stringProvider.getString(R.string.add_data_confirm_mdt_message, size, "")
                    AddDataType.SPEED_PASS_DATA_TOP_UP -> stringProvider.getString(R.string.speed_pass_topup_confirmation_page_message, size, billCycleEndDate)
                    else -> null
                }
                addOnsItems.add(AddOnsModel(topUpTitle, topUpSubtext, amountDetailText, topUpPrice, AddOnData.TopUpsDataDetails(TopUpsDetail(type, it.code))))
            }

            val addOnsUIItem = AddOnsUIItem(addOnsCategory, addOnsItems)
            // Clearing before adding keeps the result to at most one category item.
            addOnsUIItem.addOnsList?.let {
                if (it.isNotEmpty()) {
                    getAddOnsItems.clear()
                    getAddOnsItems.add(addOnsUIItem)
                }
            }
        }

        // Empty when there are no top-ups or no list was chosen.
        return getAddOnsItems
    }

}
