/*
 * Gets the subscription for the selected line and the current account's contact and account
 * entities from the app session, then passes them to CurrentAccountDetailsUpdate through
 * viewModel.updateState.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

import rogers.platform.feature.ppc.helpers.getSubscriptionEntity

class GetCurrentAccountDetailsAction(
    private val selectedCtn: String,
    private val viewModel: PPCViewModel
) {
    suspend operator fun invoke() {
        val subscriptionEntity = getSubscriptionEntity(selectedCtn, viewModel.appSession)
        // When curentAccountDataMvvm is null, both this value and accountEntity below are null.
        val contactEntity = viewModel.appSession.curentAccountDataMvvm?.contactEntity
        val accountEntity = viewModel.appSession.curentAccountDataMvvm?.accountEntity
        viewModel.updateState(
            CurrentAccountDetailsUpdate(
                viewModel = viewModel,
                subscriptionEntity = subscriptionEntity,
                selectedCtn = selectedCtn,
                contactEntity = contactEntity,
                accountEntity = accountEntity
            )
        )
    }
}
