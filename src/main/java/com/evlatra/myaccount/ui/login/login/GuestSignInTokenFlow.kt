/*
 * Given a captcha URL, asks the view for a token, moves to the io scheduler and validates it
 * through GuestSignInInvisibleCaptcha. A getCaptchaToken error skips the fallback, which wraps
 * only validation.
 */
package com.evlatra.myaccount.ui.login.login

import io.reactivex.CompletableSource
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.CaptchaFacade

class GuestSignInTokenFlow(
    private val view: LoginContract.View,
    private val schedulerFacade: SchedulerFacade,
    private val captchaFacade: CaptchaFacade
) : (String) -> CompletableSource {
    override fun invoke(it: String): CompletableSource {
        return view.getCaptchaToken(it)
            .observeOn(schedulerFacade.io())
            .flatMapCompletable(GuestSignInInvisibleCaptcha(captchaFacade, schedulerFacade, view))

    }

}
