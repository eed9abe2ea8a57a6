/*
 * Visible captcha path: takes a token from the view, hides the webview, then validates the token.
 * No fallback wraps this path, so any error here ends the Completable.
 */
package com.evlatra.myaccount.ui.login.login

import io.reactivex.CompletableSource
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.CaptchaFacade

class GuestSignInVisibleFlow(
    private val view: LoginContract.View,
    private val schedulerFacade: SchedulerFacade,
    private val captchaFacade: CaptchaFacade
) : (String) -> CompletableSource {
    override fun invoke(it: String): CompletableSource {
        return view.getCaptchaToken(it)
            .observeOn(schedulerFacade.ui())
            .flatMap(GuestSignInHideWebview(view))
            .observeOn(schedulerFacade.io())
            .flatMapCompletable(GuestSignInVisibleValidation(captchaFacade))
    }
}
