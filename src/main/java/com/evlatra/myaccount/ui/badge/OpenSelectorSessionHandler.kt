/*
 * Reacts to the current session when the selector is requested. A CTN-authenticated session only
 * opens the login dialog. In CTN badge mode it instead zips the current account, accessory flags,
 * service address and account list, then adds the current subscription and hands all six values,
 * on the UI scheduler, to OpenSelectorTupleHandler. The resulting subscription is added to the
 * presenter's selectorDisposables.
 */
package com.evlatra.myaccount.ui.badge

import com.evlatra.myaccount.injection.facades.AccountSelectorFacade
import com.prilano.platform.nonsim.AccessoriesFacade
import io.reactivex.Observable
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.Tuple5
import rogers.platform.common.utils.Tuple6
import rogers.platform.service.data.SessionData

class OpenSelectorSessionHandler(
    private val presenter: BadgePresenter,
    private val interactor: BadgeContract.Interactor,
    private val accessoriesFacade: AccessoriesFacade,
    private val accountSelectorFacade: AccountSelectorFacade,
    private val schedulerFacade: SchedulerFacade
) : (SessionData) -> Unit {

    override fun invoke(session: SessionData) {
        // authenticationType is forced non-null. A non-CTN session in any mode other than CTN
        // falls through both branches and does nothing.
        if (session.authenticationType!! == "CTN") {
            presenter.router?.openLoginDialog()
        } else if (presenter.mode == BadgeContract.Mode.CTN) {
            // If selectorDisposables is null, the safe call skips its argument, so no stream is
            // built or subscribed. Every zipped source except getAccounts is limited to one item,
            // so zip emits at most once.
            presenter.selectorDisposables?.add(
                Observable.zip(
                    interactor.getCurrentAccount().take(1),
                    accessoriesFacade.hasAccessories().take(1),
                    accessoriesFacade.accessoriesSelected.take(1),
                    accountSelectorFacade.serviceAddress.take(1),
                    interactor.getAccounts(),
                    { account, hasAccessories, accessoriesSelected, serviceAddress, accounts ->
                        Tuple5(
                            account,
                            hasAccessories,
                            accessoriesSelected,
                            serviceAddress,
                            accounts
                        )
                    }
                ).flatMap { (account, hasAccessories, accessoriesSelected, serviceAddress, accounts) ->
                    interactor.getCurrentSubscription().take(1).map {
                        // The subscription goes first, followed by the five zipped values in their
                        // zip order, matching the Tuple6 layout that OpenSelectorTupleHandler
                        // destructures.
                        Tuple6(it, account, hasAccessories, accessoriesSelected, serviceAddress, accounts)
                    }
                }.subscribeOn(schedulerFacade.io())
                    .observeOn(schedulerFacade.ui())
                    .subscribe(
                        OpenSelectorTupleHandler(presenter, accessoriesFacade)
                    ) { OpenSelectorInnerErrorHandler.invoke(it) }
            )
        }
    }
}
