/*
 * Switches to the presenter's selected account through one of two interactor calls, chosen by
 * whether it is a reps account, with work on io and callbacks on the UI scheduler.
 */
package com.evlatra.myaccount.ui.badge

import rogers.platform.common.io.SchedulerFacade

internal class SelectAccountFlow(
    private val interactor: BadgeContract.Interactor,
    private val presenter: BadgePresenter,
    private val schedulerFacade: SchedulerFacade,
) : Function1<Boolean, Unit> {

    override fun invoke(isRepsAccount: Boolean) {
        if (isRepsAccount) {
            // Reps accounts need only the account number, and success asks the router to refresh
            // the platform fragment.
            interactor.selectAccount(presenter.selectedData.number)
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe({ presenter.router?.handleSelectedAccountForPlatformFragmentRefresh() }, SelectAccountErrorHandler(presenter)::invoke)
        } else {
            // In EAS demo mode both tokens become a fixed demo value; otherwise missing session
            // tokens become empty strings.
            interactor.getAccountDetailsAndSetAccount(
                presenter.selectedData,
                if (presenter.demoModeFacade.isEasDemoMode) "DEMO_TOKEN" else presenter.selectedSessionData.authToken ?: "",
                if (presenter.demoModeFacade.isEasDemoMode) "DEMO_TOKEN" else presenter.selectedSessionData.authorizationToken ?: "",
            )
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe(SelectAccountResultHandler(presenter)::invoke, SelectAccountErrorHandler(presenter)::invoke)
        }
    }
}
