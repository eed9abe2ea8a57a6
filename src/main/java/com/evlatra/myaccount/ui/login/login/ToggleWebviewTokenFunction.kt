/*
 * Hides the webview when invoked, which happens on the UI thread in VisibleCaptchaFunction, and
 * re-emits the token unchanged.
 */
package com.evlatra.myaccount.ui.login.login

import io.reactivex.Single
import io.reactivex.SingleSource

internal class ToggleWebviewTokenFunction(private val view: LoginContract.View) : Function1<String, SingleSource<out String>> {
    override fun invoke(s: String): SingleSource<out String> {
        view.toggleWebview(false)
        return Single.just(s)
    }
}
