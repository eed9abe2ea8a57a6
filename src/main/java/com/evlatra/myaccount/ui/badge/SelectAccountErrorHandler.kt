/*
 * Forwards any account-selection error to the presenter's shared API error handling.
 */
package com.evlatra.myaccount.ui.badge

internal class SelectAccountErrorHandler(private val presenter: BadgePresenter) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        presenter.handleApiError(throwable)
    }
}
