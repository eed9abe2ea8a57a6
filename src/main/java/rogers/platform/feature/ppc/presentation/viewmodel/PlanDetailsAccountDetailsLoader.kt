/*
 * Gathers the subscription, contact and account records for the selected line from the view
 * model's app session. It passes them to PlanDetailsAccountDetailsStateUpdate, which writes them
 * into the plan state's account details.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

import rogers.platform.feature.ppc.helpers.getSubscriptionEntity

class PlanDetailsAccountDetailsLoader(
    private val selectedCtn: String,
    private val viewModel: PlanDetailsViewModel
) {

    suspend operator fun invoke() {
        val subscriptionEntity = getSubscriptionEntity(
            subscriptionNumber = selectedCtn,
            appSession = viewModel.appSession
        )
        // Both records stay null when curentAccountDataMvvm is null, and the update then leaves
        // the email, account number and contact number null.
        val contactEntity = viewModel.appSession.curentAccountDataMvvm?.contactEntity
        val accountEntity = viewModel.appSession.curentAccountDataMvvm?.accountEntity

        viewModel.updateState(
            PlanDetailsAccountDetailsStateUpdate(
                viewModel,
                subscriptionEntity,
                selectedCtn,
                contactEntity,
                accountEntity
            )
        )
    }
}
