/*
 * One Action class serves two login callbacks, and which one it runs depends on the constructor
 * that built it. The two-argument form confirms CTN auth on the presenter, or asks the presenter's
 * router to open the CTN auth dialog when isCtn is false. The presenter-only form fetches a fresh
 * captcha URL and passes it to handlers that update the view and loading state. It then runs the
 * captcha flow and reports completion or error back. That chain is added to the presenter's
 * authDisposables.
 */
package com.evlatra.myaccount.ui.login.login

import io.reactivex.functions.Action

internal class LoginPresenterAction : Action {
    /**
     * Set only by the constructors: 0 from the two-argument one, 1 from the presenter-only one.
     */
    private val mode: Int
    private val presenter: LoginPresenter
    /**
     * The presenter-only constructor fixes this to true, so the captcha completion handler always
     * receives true.
     */
    private val isCtn: Boolean

    // Mode 0 handles the CTN auth confirmation, any other mode resets the captcha.
    override fun run() {
        val mode = this.mode
        when (mode) {
            0 -> {
                val isCtn = this.isCtn
                val loginPresenter = this.presenter
                if (isCtn) {
                    loginPresenter.onCtnAuthConfirmed()
                } else {
                    val router = loginPresenter.router
                    // With no router, nothing is shown and the action ends.
                    if (router != null) {
                        router.openCtnAuthDialog()
                    }
                }
            }
            else -> {
                val loginPresenter = this.presenter
                val authDisposable = loginPresenter.authDisposables
                val captchaFacade = loginPresenter.captchaFacade
                val schedulerFacade = loginPresenter.schedulerFacade
                val loadingHandler = loginPresenter.loadingHandler
                val view = loginPresenter.view
                // Each of these is read from the presenter and may be null. If any one is missing,
                // the captcha is not reset and nothing is reported.
                if (authDisposable != null
                    && captchaFacade != null
                    && schedulerFacade != null
                    && loadingHandler != null
                    && view != null
                ) {
                    // The URL is fetched on io, the view is updated on ui, the captcha flow runs
                    // back on io, and completion or error is handled on ui.
                    authDisposable.add(
                        captchaFacade.getCaptchaUrl(false).subscribeOn(
                            schedulerFacade.io()
                        ).observeOn(schedulerFacade.ui()).flatMap(
                            resetCaptchaUrlHandler(
                                loadingHandler,
                                view
                            )
                        ).observeOn(schedulerFacade.io()).flatMapCompletable(
                            resetCaptchaFlowHandler(
                                loadingHandler,
                                captchaFacade
                            )
                        ).observeOn(
                            schedulerFacade.ui()
                        ).subscribe(
                            Action { resetCaptchaCompletionHandler(view, isCtn) },
                            resetCaptchaErrorHandler(loginPresenter))
                    )
                }
            }
        }
    }

    internal constructor(isCtn: Boolean, presenter: LoginPresenter) {
        this.mode = 0
        this.isCtn = isCtn
        this.presenter = presenter
    }

    internal constructor(presenter: LoginPresenter) {
        this.mode = 1
        this.presenter = presenter
        this.isCtn = true
    }
}
