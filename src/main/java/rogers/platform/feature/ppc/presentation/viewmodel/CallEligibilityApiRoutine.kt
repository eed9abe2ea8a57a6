/*
 * Runs one offer-eligibility check for the current account. It builds the request from the
 * session's account alias, the subscription's id hash and the PPC activity type, then posts the
 * loading state. It then collects the use case's flow with a CallEligibilityApiCollector, which
 * handles each result.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

import rogers.platform.feature.ppc.data.dto.OfferEligibilityApiDto
import rogers.platform.feature.ppc.data.request.api.OfferEligibilityRequest
import rogers.platform.feature.ppc.data.utils.ActivityType
import rogers.platform.feature.ppc.presentation.ui.uistate.DeviceBalanceUIState
import rogers.platform.service.db.subscription.SubscriptionEntity

internal class CallEligibilityApiRoutine(
    private val viewModel: PPCViewModel,
    private val subscriptionEntity: SubscriptionEntity?,
    private val deviceBalanceUIState: DeviceBalanceUIState
) {
    suspend operator fun invoke() {
        val currentAccountAlias = with(viewModel) { appSession.currentAccountAlias }
        val request =
            OfferEligibilityRequest(OfferEligibilityApiDto(currentAccountAlias, subscriptionEntity?.subscriptionIdHash ?: "",
            ActivityType.PPC))
        // Posted before collecting, so loading shows and the cleared state is in place before any
        // result reducer copies it.
        viewModel.updateState(CallEligibilityApiLoadingState(viewModel))
        with(viewModel) {
            // collect suspends until the flow completes, so invoke returns only after every result
            // has been handled.
            offersEligibilityUseCase.invoke(request).collect(CallEligibilityApiCollector(this, deviceBalanceUIState))
        }
    }
}
