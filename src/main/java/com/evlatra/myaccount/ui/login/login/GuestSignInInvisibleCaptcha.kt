/*
 * Validates the token from the invisible step with flag false. A success simply completes, and a
 * validation error moves to GuestSignInCaptchaFallback.
 */
package com.evlatra.myaccount.ui.login.login

import io.reactivex.CompletableSource
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.CaptchaFacade

class GuestSignInInvisibleCaptcha(
    private val captchaFacade: CaptchaFacade,
    private val schedulerFacade: SchedulerFacade,
    private val view: LoginContract.View
) : (String) -> CompletableSource {
    override fun invoke(invisiblePath: String): CompletableSource {
        return captchaFacade.doKeyValidation(invisiblePath, false)
            .observeOn(schedulerFacade.ui())
            .onErrorResumeNext(GuestSignInCaptchaFallback(view, captchaFacade, schedulerFacade))

    }
}
