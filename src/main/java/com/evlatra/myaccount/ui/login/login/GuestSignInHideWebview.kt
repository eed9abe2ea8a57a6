/*
 * Hides the webview once the visible captcha has produced a token, then passes that token on
 * unchanged. GuestSignInVisibleFlow calls it on the ui scheduler.
 */
package com.evlatra.myaccount.ui.login.login

import io.reactivex.Single
import io.reactivex.SingleSource

class GuestSignInHideWebview(
    private val view: LoginContract.View
) : (String) -> SingleSource<out String> {
    override fun invoke(token: String): SingleSource<out String> {
        view.toggleWebview(false)
        return Single.just(token)
    }
}
