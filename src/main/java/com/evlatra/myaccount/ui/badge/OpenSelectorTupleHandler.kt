/*
 * Receives the six-value tuple from the session handler and opens the selector dialog when the
 * account has more than one subscription or the onSelection flag is set. It finds the selected
 * account's entry in the account list by account number and converts it to a parcelable. It then
 * passes that entry with the other tuple values to presenter.buildDataItems to build the dialog's
 * items.
 */
package com.evlatra.myaccount.ui.badge

import com.prilano.platform.nonsim.AccessoriesFacade
import rogers.platform.common.utils.Tuple6
import rogers.platform.service.api.microservices.account.response.model.DigitalAccountDetailsService
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.db.account.data.AccountListData
import rogers.platform.service.db.subscription.SubscriptionEntity
import rogers.platform.service.extensions.toAccountListParcelable

class OpenSelectorTupleHandler(
    private val presenter: BadgePresenter,
    private val accessoriesFacade: AccessoriesFacade
) : (Tuple6<SubscriptionEntity?, AccountData, Boolean, Boolean, List<DigitalAccountDetailsService>, List<AccountListData>>) -> Unit {

    override fun invoke(tuple: Tuple6<SubscriptionEntity?, AccountData, Boolean, Boolean, List<DigitalAccountDetailsService>, List<AccountListData>>) {
        // The third and fourth tuple values come from hasAccessories and accessoriesSelected in
        // the session handler and are bound here as onSelection and viewBillRequested.
        val (subscription, dataModal, onSelection, viewBillRequested, digitalAccountDetails, accountDetailsList) = tuple
        // Example: one subscription with onSelection false shows nothing. Two subscriptions, or
        // one subscription with onSelection true, opens the dialog.
        if (dataModal.subscriptionList.size > 1 || onSelection) {
            // With no router, both the account lookup and the dialog are skipped.
            presenter.router?.also {
                // The account list entry for the currently selected account
                val selectedAccount = accountDetailsList.first { account ->
                    account.accountEntity.accountNumber == dataModal.accountEntity.accountNumber
                }
                // Requires a non-null subscription and an account-list entry whose account number
                // matches the current account; otherwise first or the non-null assertion throws.
                it.openSelectorDialog(
                    presenter.buildDataItems(
                        dataModal,
                        subscription!!,
                        onSelection,
                        viewBillRequested,
                        accessoriesFacade.isFeatureEnabled(),
                        digitalAccountDetails,
                        selectedAccount.accountEntity.toAccountListParcelable()
                    )
                )
            }
        }
    }
}
