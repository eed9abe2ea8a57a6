/*
 * Turns the subscription, contact and account records into an AccountDetailsModel and sets it as
 * accountDetails on a copy of the view model's current state, carrying the current autoPayAmount
 * over unchanged.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

import rogers.platform.common.extensions.asPhoneNumber
import rogers.platform.feature.ppc.data.model.helper.AccountDetailsModel
import rogers.platform.service.db.account.AccountEntity
import rogers.platform.service.db.contact.ContactEntity
import rogers.platform.service.db.subscription.SubscriptionEntity

internal class PlanDetailsAccountDetailsStateUpdate(
    private val viewModel: PlanDetailsViewModel,
    private val subscriptionEntity: SubscriptionEntity?,
    private val selectedCtn: String,
    private val contactEntity: ContactEntity?,
    private val accountEntity: AccountEntity?
) : (PlanDetailsState) -> PlanDetailsState {

    /**
     * The copy is taken from viewModel.currentState, so every field other than accountDetails
     * keeps the value it has there.
     */
    override fun invoke(p1: PlanDetailsState): PlanDetailsState {
        return viewModel.currentState.copy(
            accountDetails = AccountDetailsModel(
                autoPayAmount = viewModel.currentState.autoPayAmount,
                fullName = "${subscriptionEntity?.firstName} ${subscriptionEntity?.lastName}",
                profileInfoContactNumber = selectedCtn.asPhoneNumber(),

                // First available of home, mobile and business phone
                accountDetailsContactNumber = contactEntity?.let {
                    // Only null falls through to the next number, so an empty homePhone is still
                    // chosen. When contactEntity is null, or all three phones are null, the
                    // contact number is null.
                    contactEntity.homePhone
                        ?: contactEntity.mobilePhone
                        ?: contactEntity.businessPhone
                },
                emailId = contactEntity?.emailAddress,
                accountNumber = accountEntity?.accountNumber
            )
        )
    }
}
