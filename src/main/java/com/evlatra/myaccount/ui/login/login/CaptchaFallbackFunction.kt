/*
 * Recovers from a failed invisible validation: it shows the webview, fetches a captcha URL with
 * getCaptchaUrl(true), and passes that URL to the visible token-and-validation chain.
 */
package com.evlatra.myaccount.ui.login.login

import io.reactivex.CompletableSource
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.CaptchaFacade
import rogers.platform.common.utils.LoadingHandler

/**
 * Shows the webview and switches to the visible captcha flow.
 */
internal class CaptchaFallbackFunction(private val view: LoginContract.View, private val captchaFacade: CaptchaFacade, private val schedulerFacade: SchedulerFacade, private val loadingHandler: LoadingHandler) : Function1<Throwable, CompletableSource> {
    /**
     * The throwable is ignored, so every error leads here. toggleWebview runs as soon as invoke is
     * called, before the URL request is subscribed.
     */
    override fun invoke(it: Throwable): CompletableSource {
        view.toggleWebview(true)
        return captchaFacade.getCaptchaUrl(true)
                .flatMapCompletable { url -> VisibleCaptchaFunction(view, schedulerFacade, loadingHandler, captchaFacade).invoke(url) }
    }
}
