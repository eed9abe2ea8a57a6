/*
 * Ignores the throwable, null included, and asks the presenter to show the captcha webview.
 */
package com.evlatra.myaccount.ui.login.login

internal class ResetCaptchaErrorHandler(private val presenter: LoginPresenter) : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        presenter.showCaptchaWebview()
    }
}
