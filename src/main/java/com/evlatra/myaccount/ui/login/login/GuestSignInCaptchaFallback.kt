/*
 * Recovery for a failed invisible captcha check. It shows the webview, fetches a captcha URL with
 * flag true and runs GuestSignInVisibleFlow on it. The Throwable is not inspected.
 */
package com.evlatra.myaccount.ui.login.login

import io.reactivex.CompletableSource
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.CaptchaFacade

class GuestSignInCaptchaFallback(
    private val view: LoginContract.View,
    private val captchaFacade: CaptchaFacade,
    private val schedulerFacade: SchedulerFacade
) : (Throwable) -> CompletableSource {
    override fun invoke(it: Throwable): CompletableSource {
        // This runs on the ui scheduler, because GuestSignInInvisibleCaptcha switches to it before
        // onErrorResumeNext.
        view.toggleWebview(true)
        return captchaFacade.getCaptchaUrl(true)
            .flatMapCompletable(GuestSignInVisibleFlow(view, schedulerFacade, captchaFacade))
    }
}
