/*
 * Validates a token with doKeyValidation(s, false). On any failure, it replaces the result with
 * the visible captcha flow from CaptchaFallbackFunction.
 */
package com.evlatra.myaccount.ui.login.login

import io.reactivex.CompletableSource
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.CaptchaFacade
import rogers.platform.common.utils.LoadingHandler

/**
 * Validates the invisible captcha key and falls back to the visible captcha on error.
 */
internal class InvisibleCaptchaFunction(private val loadingHandler: LoadingHandler, private val captchaFacade: CaptchaFacade, private val schedulerFacade: SchedulerFacade, private val view: LoginContract.View) : Function1<String, CompletableSource> {
    override fun invoke(s: String): CompletableSource {
        // observeOn(ui) comes before onErrorResumeNext, so the error, and with it the fallback's
        // toggleWebview call, arrives on the UI thread. Errors raised by the fallback itself are
        // not caught again.
        return loadingHandler.add(captchaFacade.doKeyValidation(s, false))
                .observeOn(schedulerFacade.ui())
                .onErrorResumeNext { error -> CaptchaFallbackFunction(view, captchaFacade, schedulerFacade, loadingHandler).invoke(error) }
    }

}
