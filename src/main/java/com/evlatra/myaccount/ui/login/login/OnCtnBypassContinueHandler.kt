/*
 * Routes a CTN bypass continuation: true dismisses login to launch usage, and false opens the
 * account selector.
 */
package com.evlatra.myaccount.ui.login.login

internal class OnCtnBypassContinueHandler(
    private val presenter: LoginPresenter
) : (Boolean) -> Unit {
    override fun invoke(hasCtn: Boolean) {
        if (hasCtn) {
            presenter.dismissLoginAndLaunchUsage(hasCtn)
        } else {
            presenter.openAccountSelector()
        }
    }
}
