/*
 * Holds the PPC flow's selected codes, subscription, plan and API responses in one process-wide
 * object, so screens can read and write them without passing them along. Empty strings and null
 * mean unset. clearSessionData returns most fields to those defaults and calls
 * clearBottomSheetData and resetOfferCentralData for the rest. clickAddToCart, planDetailsActive
 * and mainLinePlanCode keep their values across it.
 */
package rogers.platform.feature.ppc.helpers

import rogers.platform.feature.ppc.analytics.enums.AppSourceEnum
import rogers.platform.feature.ppc.data.model.helper.AccountDetailsModel
import rogers.platform.feature.ppc.data.model.helper.DiscountIneligibility
import rogers.platform.feature.ppc.data.model.response.CreateChangeRequestApiResponse
import rogers.platform.feature.ppc.data.model.response.OrderUpgradeSummaryResponse

object PPCSessionData {
    var planCode: String = ""
    var deviceCode: String = ""
    var selectedSubscriptionNumber: String = ""
    var selectedMarketPlan: MarketPlansModel? = null
    var orderSummaryResponse: OrderUpgradeSummaryResponse? = null
    var createChangeRequestApiResponse: CreateChangeRequestApiResponse? = null
    var accountDetails: AccountDetailsModel? = null
    var radianceDiscountDescriptions = listOf<String>()
    var appSource: AppSourceEnum? = null
    var clickAddToCart = false
    var planDetailsActive = false
    var selectedPlanCodeFromOfferCentral = ""
    var mainLinePlanCode = ""
    var discountIneligibility = listOf<DiscountIneligibility>()
    /**
     * Empties only the two bottom-sheet lists, so it can run mid-flow without dropping the user's
     * selections.
     */
    fun clearBottomSheetData() {
        radianceDiscountDescriptions = listOf()
        discountIneligibility = listOf()
    }

    fun clearSessionData() {
        planCode = ""
        deviceCode = ""
        selectedSubscriptionNumber = ""
        selectedMarketPlan = null
        orderSummaryResponse = null
        createChangeRequestApiResponse = null
        accountDetails = null
        appSource = null
        clearBottomSheetData()
        resetOfferCentralData()
    }

    fun resetOfferCentralData() {
        selectedPlanCodeFromOfferCentral = ""
    }
}
