/*
 * First step of the guest sign-in captcha chain. With a token already present it completes at
 * once. Otherwise it fetches a captcha URL with flag false and hands it to GuestSignInTokenFlow,
 * which can fall back to the visible captcha.
 */
package com.evlatra.myaccount.ui.login.login

import io.reactivex.Completable
import io.reactivex.CompletableSource
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.CaptchaFacade

class GuestSignInCaptchaChooser(
    private val captchaFacade: CaptchaFacade,
    private val view: LoginContract.View,
    private val schedulerFacade: SchedulerFacade
) : (Boolean) -> CompletableSource {
    override fun invoke(hasToken: Boolean): CompletableSource {
        return if (hasToken) {
            Completable.complete()
        } else {
            // The flag false here matches the flag the invisible step later gives doKeyValidation.
            // The fallback requests its URL with true.
            captchaFacade.getCaptchaUrl(false)
            .flatMapCompletable(
                GuestSignInTokenFlow(view, schedulerFacade, captchaFacade)
            )
        }
    }
}
