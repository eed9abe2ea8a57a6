package rogers.platform.feature.ppc.presentation.ui.fragment

import rogers.platform.feature.ppc.helpers.PPCSessionData
import rogers.platform.feature.ppc.presentation.viewmodel.PPCState

/**
 * Coroutine action that stores the account details in the session data and navigates
 * to the order summary page.
 *
 * @param uiState the uiState for this [HandleOrderStateAction].
 * @param fragment the fragment for this [HandleOrderStateAction].
 * @see HandleOrderStateAction.invoke
 */
private class HandleOrderStateAction(
    private val uiState: PPCState,
    private val fragment: PpcLandingFragment,
) {
    suspend operator fun invoke() {
        // Stored before navigation, so the account details are already in the session when the
        // order summary page is opened.
        PPCSessionData.accountDetails = uiState.accountDetails
        fragment.goToOrderSummaryPage()
    }
}
