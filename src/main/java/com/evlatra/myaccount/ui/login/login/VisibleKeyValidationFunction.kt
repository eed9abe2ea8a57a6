/*
 * Runs doKeyValidation with true through loadingHandler.add. As the last step of the fallback
 * chain, its errors go straight to the subscriber with no further fallback.
 */
package com.evlatra.myaccount.ui.login.login

import io.reactivex.CompletableSource
import rogers.platform.common.utils.CaptchaFacade
import rogers.platform.common.utils.LoadingHandler

internal class VisibleKeyValidationFunction(private val loadingHandler: LoadingHandler, private val captchaFacade: CaptchaFacade) : Function1<String, CompletableSource> {
    override fun invoke(s: String): CompletableSource {
        return loadingHandler.add(captchaFacade.doKeyValidation(s, true))
    }
}
