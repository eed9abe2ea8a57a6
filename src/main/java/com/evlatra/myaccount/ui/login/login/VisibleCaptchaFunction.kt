/*
 * Turns a captcha URL into a token from the view, hides the webview on the UI thread, then
 * validates the token on io with VisibleKeyValidationFunction.
 */
package com.evlatra.myaccount.ui.login.login

import io.reactivex.CompletableSource
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.CaptchaFacade
import rogers.platform.common.utils.LoadingHandler

internal class VisibleCaptchaFunction(private val view: LoginContract.View, private val schedulerFacade: SchedulerFacade, private val loadingHandler: LoadingHandler, private val captchaFacade: CaptchaFacade) : Function1<String, CompletableSource> {
    override fun invoke(it: String): CompletableSource {
        // Unlike in SetupCaptchaEntryFunction, this token request is not wrapped by
        // loadingHandler; only the later validation step is.
        return view.getCaptchaToken(it)
                .observeOn(schedulerFacade.ui())
                .flatMap { token -> ToggleWebviewTokenFunction(view).invoke(token) }
                .observeOn(schedulerFacade.io())
                .flatMapCompletable { token -> VisibleKeyValidationFunction(loadingHandler, captchaFacade).invoke(token) }
    }

}
