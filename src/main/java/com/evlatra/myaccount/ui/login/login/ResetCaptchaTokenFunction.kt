/*
 * Asks the view for a captcha token for the given string, wrapped by loadingHandler.add. It adds
 * no scheduler switch and no validation step.
 */
package com.evlatra.myaccount.ui.login.login

import io.reactivex.SingleSource
import rogers.platform.common.utils.LoadingHandler

internal class ResetCaptchaTokenFunction(private val loadingHandler: LoadingHandler, private val view: LoginContract.View) : Function1<String, SingleSource<out String>> {
    override fun invoke(s: String): SingleSource<out String> {
        return loadingHandler.add(view.getCaptchaToken(s))
    }
}
