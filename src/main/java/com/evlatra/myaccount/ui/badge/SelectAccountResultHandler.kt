/*
 * Routes an account-details result: an attached error is reported and still triggers a fragment
 * refresh, otherwise the current account is selected.
 */
package com.evlatra.myaccount.ui.badge

import rogers.platform.service.newprofile.newprofile.NewProfileResponse

internal class SelectAccountResultHandler(private val presenter: BadgePresenter) :
    Function1<Pair<NewProfileResponse, Throwable?>, Unit> {

    override fun invoke(result: Pair<NewProfileResponse, Throwable?>) {
        // Only the error slot decides the path.
        if (result.second != null) {
            presenter.handleContactDetailsError(result.second!!)
            presenter.router?.handleSelectedAccountForPlatformFragmentRefresh()
        } else {
            presenter.selectCurrentAccount()
        }
    }
}
