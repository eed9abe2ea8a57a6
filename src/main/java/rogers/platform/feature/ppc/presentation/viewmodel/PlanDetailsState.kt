/*
 * Holds the plan details screen state: loading and error message, an api value, eligibility,
 * sharing and account data, a UI sub-state, and flags for the order summary and change request
 * calls. isSuccessOrderSummary and hasError derive the screen's outcome from these fields, and
 * clear resets the loading and error pair.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

import rogers.platform.feature.ppc.analytics.enums.AppSourceEnum
import rogers.platform.feature.ppc.data.model.helper.AccountDetailsModel
import rogers.platform.feature.ppc.helpers.OfferEligibilityModel
import rogers.platform.feature.ppc.helpers.SharingIntegrityModel
import rogers.platform.feature.ppc.presentation.ui.uistate.PpcPlanDetailsUIState

import unnamed.UiState

/**
 * isLoading and errorMsg are var so clear can reset them in place, while every other field changes
 * only through copy.
 */
data class PlanDetailsState(
    var isLoading: Boolean = false,
    var errorMsg: String? = null,
    val api: PPCApis? = null,
    val offerEligibilityModel: OfferEligibilityModel? = null,
    val sharingIntegrity: SharingIntegrityModel? = null,
    val ppcPlanDetailsUIState: PpcPlanDetailsUIState? = null,
    val isEligibleForAutoPay: Boolean?=null,
    val appSource: AppSourceEnum? = null,
    val showRadianceBottomSheet: Boolean = false,
    val accountDetails: AccountDetailsModel? = null,
    val isOrderSummaryApiStatus: Boolean= false,
    val isChangeRequestApiStatus: Boolean= false,
    val autoPayAmount: String? = null,
    val isTermsAndConditionExpanded: Boolean = false
): UiState {
    /**
     * Mutates this instance and returns it rather than a new copy, so every holder of the same
     * object sees the reset.
     */
    fun clear() = apply {
        isLoading = false
        errorMsg = null
    }

    /**
     * True only when loading is done, accountDetails is present and both API status flags are set,
     * so the default state gives false.
     */
    fun isSuccessOrderSummary(): Boolean = !isLoading &&  accountDetails != null
            && isOrderSummaryApiStatus && isChangeRequestApiStatus

    /**
     * Example: errorMsg set to a non-empty message, isLoading false and api CREATE_CHANGE_REQUEST
     * gives true. The same with isLoading true, or with an empty errorMsg, gives false, and so
     * does an error whose api is anything other than these two values.
     */
    fun hasError(): Boolean {

        val isOrderSummaryFailure =  !errorMsg.isNullOrEmpty() && !isLoading &&
                api == PPCApis.ORDER_UPGRADE_SUMMARY

        val isCreateChangeRequestApiStatus =  !errorMsg.isNullOrEmpty() && !isLoading &&
                api == PPCApis.CREATE_CHANGE_REQUEST
        return isOrderSummaryFailure || isCreateChangeRequestApiStatus
    }

}
