/*
 * When refreshing the id token fails, restarts pre-auth with an empty id token and both flags set
 * to true.
 */
package com.evlatra.myaccount.ui.badge

class UpdateEasIdTokenErrorHandler(
    private val presenter: BadgePresenter
) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        presenter.onPreAuthApiRequested(
            true,
            "",
            true
        )
    }
}
