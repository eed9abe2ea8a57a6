/*
 * Builds the account details for the selected line by copying the view model's current state with
 * a new AccountDetailsModel. The model's fields come from the given subscription, contact and
 * account entities, and autoPayAmount is carried over from the current state.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

import rogers.platform.common.extensions.asPhoneNumber
import rogers.platform.feature.ppc.data.model.helper.AccountDetailsModel
import rogers.platform.service.db.account.AccountEntity
import rogers.platform.service.db.contact.ContactEntity
import rogers.platform.service.db.subscription.SubscriptionEntity

class CurrentAccountDetailsUpdate(
    private val viewModel: PPCViewModel,
    private val subscriptionEntity: SubscriptionEntity?,
    private val selectedCtn: String,
    private val contactEntity: ContactEntity?,
    private val accountEntity: AccountEntity?
) : (PPCState) -> PPCState {
    override fun invoke(state: PPCState): PPCState {
        return viewModel.currentState.copy(accountDetails = AccountDetailsModel(
            autoPayAmount = viewModel.currentState.autoPayAmount,
            fullName = "${subscriptionEntity?.firstName} ${subscriptionEntity?.lastName}",
            profileInfoContactNumber = selectedCtn.asPhoneNumber(),
            accountDetailsContactNumber = contactEntity?.homePhone ?: contactEntity?.mobilePhone ?: contactEntity?.businessPhone
            , emailId = contactEntity?.emailAddress,
            accountNumber = accountEntity?.accountNumber,
            accountFullName = "${contactEntity?.firstName} ${contactEntity?.lastName}"
        ))
    }
}
