/*
 * Holds the screen state for the plan change flow: loading and error status, the API call the
 * error came from, plan and account data, and flags for the order summary and change request
 * calls. The three var fields can be reset in place, while the two checks derive the outcome of
 * those calls from the fields.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

import rogers.platform.feature.offercentral.models.WirelessOffer
import rogers.platform.feature.ppc.data.model.helper.AccountDetailsModel
import rogers.platform.feature.ppc.helpers.MarketPlansModel
import rogers.platform.feature.ppc.helpers.OfferEligibilityModel
import rogers.platform.feature.ppc.helpers.SharingIntegrityModel
import rogers.platform.feature.ppc.presentation.ui.uistate.PpcPlanDetailsUIState
import unnamed.UiState as ViewState

data class PPCState(
    var isLoading: Boolean = false,
    var errorMsg: String? = null,
    val api: PPCApis? = null,
    var offerEligibilityModel: OfferEligibilityModel? = null,
    val planCards: List<MarketPlansModel>? = null,
    val sharingIntegrity: SharingIntegrityModel? = null,
    val wirelessOffers: List<WirelessOffer>? = null,

    val planDetail: MarketPlansModel? = null,
    val superScriptCounter: Int = 0,
    val ppcPlanDetailsUIState: PpcPlanDetailsUIState? = null,
    val selectedCtn: Pair<String?, String> = Pair("", ""),
    val selectedPlanIndex: Int = -1,
    val marketPlanModel: MarketPlansModel? = null,
    val showRadianceBottomSheet: Boolean = false,
    val accountDetails: AccountDetailsModel? = null,
    val isOrderSummaryApiStatus: Boolean = false,
    val isChangeRequestApiStatus: Boolean = false,
    val autoPayAmount: String? = null
) : ViewState {

    /**
     * Changes this same instance through apply and returns it, so any holder of the object sees
     * the reset, and every val field keeps its value.
     */
    fun clear() = apply {
        isLoading = false
        errorMsg = null
        offerEligibilityModel = null
    }

    // Only errors from the order summary and change request calls count here
    fun hasError(): Boolean =
        !errorMsg.isNullOrEmpty() && !isLoading && (api == PPCApis.ORDER_UPGRADE_SUMMARY || api == PPCApis.CREATE_CHANGE_REQUEST)

    /**
     * Gives true only when not loading, account details are present and both status flags are
     * true; with isChangeRequestApiStatus still false the result is false.
     */
    fun isSuccessOrderSummary() = when {
        isLoading -> false
        accountDetails == null -> false
        else -> true
    } && isOrderSummaryApiStatus && isChangeRequestApiStatus
}
