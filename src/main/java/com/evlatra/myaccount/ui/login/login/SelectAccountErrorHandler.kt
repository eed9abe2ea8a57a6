/*
 * Tags the error as coming from the account details call, then hands it to login error handling.
 */
package com.evlatra.myaccount.ui.login.login

internal class SelectAccountErrorHandler(private val presenter: LoginPresenter) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.errorSource = "AccountDetailsApi"
        presenter.handleLoginThrowable(throwable)
    }
}
