/*
 * Passes the forgot-username page string straight to the router for opening.
 */
package com.evlatra.myaccount.ui.login.login

internal class OnEasForgotUsernameHandler(
    private val router: LoginContract.Router
) : (String) -> Unit {
    override fun invoke(webPage: String) {
        router.goToWebPage(webPage)
    }
}
