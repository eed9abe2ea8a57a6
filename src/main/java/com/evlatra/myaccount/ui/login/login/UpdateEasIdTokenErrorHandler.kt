/*
 * On any token exchange failure, falls back to a pre-auth request with a blank first argument and
 * true.
 */
package com.evlatra.myaccount.ui.login.login

internal class UpdateEasIdTokenErrorHandler(private val presenter: LoginPresenter) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.onPreAuthApiRequested("", true)
    }
}
