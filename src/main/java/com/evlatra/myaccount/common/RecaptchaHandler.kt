/*
 * Runs a captcha token flow in a WebView and sends the resulting token to key validation through
 * the loading handler. setAuthWebView must run first, because both chains read the shared webView
 * field and fall back to an empty token while it is null. The passive chain requests a non-visible
 * captcha URL, gets a token on the UI scheduler and validates it on the IO scheduler. If any step
 * fails, it resumes with the active chain, which shows the WebView while the token is fetched.
 */
package com.evlatra.myaccount.common

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RelativeLayout
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.CaptchaFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.service.extensions.getToken

class RecaptchaHandler {

    private val disposables: CompositeDisposable = CompositeDisposable()
    private var webView: WebView? = null

    /**
     * Creates the WebView only on the first call, and later calls return it unchanged whatever
     * arguments they pass. With a null view it is created but never attached.
     */
    fun setAuthWebView(context: Context, layoutId: Int, view: View?): WebView {
        if (webView == null) {
            webView = WebView(context)
            view?.let {
                val viewGroup = it.findViewById<ViewGroup>(layoutId)
                // Index 0 makes it the first child, drawn beneath its siblings, and it starts GONE
                // until a chain shows it.
                viewGroup.addView(webView, 0)
                webView?.layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
                webView?.visibility = View.GONE
            }
        }
        // Cannot be null here, since the branch above assigns it whenever it was missing.
        return webView!!
    }

    private fun setupActiveCaptchaWebview(
        captchaFacade: CaptchaFacade,
        schedulerFacade: SchedulerFacade,
        loadingHandler: LoadingHandler
    ) = if (disposables != null && captchaFacade != null && schedulerFacade != null && loadingHandler != null) {
        captchaFacade.getCaptchaUrl(isVisible = true)
            .subscribeOn(schedulerFacade.io())
            .observeOn(schedulerFacade.ui())
            .flatMap {
                // Becomes visible before the token request, so the challenge can be seen while it
                // runs.
                webView?.visibility = View.VISIBLE
                (webView?.getToken(it)?.singleOrError() ?: Single.just(""))
                    .observeOn(schedulerFacade.ui())
                    .doOnError { webView?.visibility = View.GONE }
                    .flatMap {
                        // Hidden again once a token arrives, which then passes on unchanged.
                        webView?.visibility = View.GONE
                        Single.just(it)
                    }
            }
            .observeOn(schedulerFacade.io())
            .flatMapCompletable {
                // Validation runs as a Completable registered with loadingHandler.
                loadingHandler.add(captchaFacade.doKeyValidation(it, true))
            }.observeOn(schedulerFacade.io()).doOnComplete {}
            .doOnError {
                Completable.error(IllegalStateException())
            }
    } else {
        Completable.error(IllegalStateException())
    }

    fun setupPassiveCaptchaWebview(
        captchaFacade: CaptchaFacade,
        schedulerFacade: SchedulerFacade,
        loadingHandler: LoadingHandler
    ) = if (disposables != null) {
        // Same shape as the active chain, but the WebView stays hidden.
        captchaFacade.getCaptchaUrl(isVisible = false)
            .subscribeOn(schedulerFacade.io())
            .observeOn(schedulerFacade.ui())
            .flatMap { webView?.getToken(it)?.singleOrError() ?: Single.just("")
            }
            .observeOn(schedulerFacade.io())
            .flatMapCompletable {
                loadingHandler.add(captchaFacade.doKeyValidation(it, true))
            }.observeOn(schedulerFacade.ui())
            .doOnComplete {}
            .onErrorResumeNext {
                // On a passive-check failure, the active-challenge chain runs in its place with the
                // same facades.
                setupActiveCaptchaWebview(captchaFacade, schedulerFacade, loadingHandler)
            }
    } else {
        Completable.error(IllegalStateException())
    }
}
