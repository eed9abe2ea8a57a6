/*
 * Starts the captcha flow. It gets a token from the view for the input, then validates it
 * invisibly, and that validation may fall back to the visible captcha.
 */
package com.evlatra.myaccount.ui.login.login

import io.reactivex.CompletableSource
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.CaptchaFacade
import rogers.platform.common.utils.LoadingHandler

internal class SetupCaptchaEntryFunction(private val loadingHandler: LoadingHandler, private val view: LoginContract.View, private val schedulerFacade: SchedulerFacade, private val captchaFacade: CaptchaFacade) : Function1<String, CompletableSource> {
    override fun invoke(it: String): CompletableSource {
        // The token moves to the io scheduler before validation; InvisibleCaptchaFunction then
        // returns to the UI thread on its own.
        return loadingHandler.add(view.getCaptchaToken(it))
                .observeOn(schedulerFacade.io())
                .flatMapCompletable { path -> InvisibleCaptchaFunction(loadingHandler, captchaFacade, schedulerFacade, view).invoke(path) }
    }

}
