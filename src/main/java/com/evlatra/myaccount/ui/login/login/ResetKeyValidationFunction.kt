/*
 * Runs doKeyValidation with false through loadingHandler.add. Unlike InvisibleCaptchaFunction, it
 * neither switches schedulers nor falls back, so validation errors reach the subscriber.
 */
package com.evlatra.myaccount.ui.login.login

import io.reactivex.CompletableSource
import rogers.platform.common.utils.CaptchaFacade
import rogers.platform.common.utils.LoadingHandler

internal class ResetKeyValidationFunction(private val loadingHandler: LoadingHandler, private val captchaFacade: CaptchaFacade) : Function1<String, CompletableSource> {
    override fun invoke(s: String): CompletableSource {
        return loadingHandler.add(captchaFacade.doKeyValidation(s, false))
    }
}
