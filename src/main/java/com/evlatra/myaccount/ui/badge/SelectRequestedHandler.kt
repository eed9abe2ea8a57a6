/*
 * Maps the current session to the Completable that carries out a badge selection. CTN sessions
 * only open the login dialog; other sessions record analytics and then select either an account or
 * a subscription.
 */
package com.evlatra.myaccount.ui.badge

import io.reactivex.Completable
import io.reactivex.CompletableSource
import rogers.platform.service.data.SessionData

class SelectRequestedHandler(
    private val presenter: BadgePresenter,
    private val dataItem: BadgeContract.DataItem,
    private val data: BadgeContract.DataItem
) : (SessionData) -> CompletableSource {

    override fun invoke(session: SessionData): CompletableSource {
        // fromAction defers the dialog until the returned Completable is subscribed.
        return when (session.authenticationType!!) {
            "CTN" -> Completable.fromAction(::runLoginDialog)
            else -> {
                // Analytics uses dataItem while the selection uses data, and both are fixed at
                // construction. This call and setAccessoriesSelected run as soon as invoke is
                // called.
                presenter.trackBadgeSelectionAnalytics(dataItem)
                when {
                    // A non-null type routes to account selection, which runs only when the
                    // Completable is subscribed.
                    data.type != null -> {
                        presenter.setAccessoriesSelected(false)
                        return Completable.fromAction { presenter.selectAccount(data, session) }
                    }
                    else -> {
                        // Example: the number FINANCED_ACCESSORIES sets the flag true, and any
                        // other number sets it false.
                        presenter.setAccessoriesSelected(data.number == "FINANCED_ACCESSORIES")
                        return presenter.selectSubscription(data)
                    }
                }
            }
        }
    }

    private fun runLoginDialog() {
        presenter.router?.openLoginDialog()
    }
}
