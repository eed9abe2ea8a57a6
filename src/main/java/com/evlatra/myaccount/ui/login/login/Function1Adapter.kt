/*
 * Routes values from RxJava streams to a wrapped Kotlin function through one class that can act as
 * either an Rx Function or an Rx Consumer. The integer fixed at construction decides the branch:
 * for some kinds the value and handler go to a named helper, and for the rest the handler is
 * called directly. The same number means different branches in accept and apply, so each kind is
 * only meaningful for the interface the instance is used as.
 */
package com.evlatra.myaccount.ui.login.login

import io.reactivex.CompletableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import kotlin.jvm.functions.Function1

// Shared Rx Function/Consumer wrapper; [kind] selects which lambda body runs.
class Function1Adapter(
    @JvmField val handler: Function1<Any?, Any?>,
    @JvmField val kind: Int
) : Function<Any?, Any?>, Consumer<Any?> {

    /**
     * Kinds 0 to 6 hand the value and handler to a helper. Any other kind calls handler itself and
     * drops its result.
     */
    override fun accept(p0: Any?) {
        when (kind) {
            0 -> `LoginPresenter$onEasLoginComplete$1$3`.acceptResult(p0, handler)
            1 -> `LoginPresenter$onEasLoginComplete$1$3`.acceptError(p0, handler)
            2 -> `LoginPresenter$onPreAuthApiRequested$1$1`.acceptValue(p0, handler)
            3 -> `LoginPresenter$onSelectAccountRequested$1$1`.forwardValue(p0, handler)
            4 -> `LoginPresenter$onSelectAccountRequested$1$1`.forwardError(p0, handler)
            5 -> `LoginPresenter$onUpdateEasIdTokenRequested$1$1`.forwardValue(p0, handler)
            6 -> `LoginPresenter$onUpdateEasIdTokenRequested$1$1`.forwardError(p0, handler)
            else -> handler(p0)
        }
    }

    /**
     * Kinds 0 to 10 delegate to helpers, and kinds 11 to 19 call handler and cast what it returns.
     */
    override fun apply(p0: Any?): Any? {
        return when (kind) {
            0 -> `LoginPresenter$onEasGuestSignInRequested$1$1`.applyCompletable(p0, handler)
            1 -> `LoginPresenter$onEasGuestSignInRequested$1$1$1`.applyCompletable(p0, handler)
            2 -> `LoginPresenter$onEasGuestSignInRequested$1$1$1$1`.applyCompletable(p0, handler)
            3 -> `LoginPresenter$onEasGuestSignInRequested$1$1$1$1$1`.applyCompletable(p0, handler)
            4 -> `LoginPresenter$onEasGuestSignInRequested$1$1$1$1$1$1`.applySingle(p0, handler)
            5 -> `LoginPresenter$onEasGuestSignInRequested$1$1$1$1$1$1`.applyCompletable(p0, handler)
            6 -> `LoginPresenter$setupCaptchaWebview$1$1`.applyCompletable(p0, handler)
            7 -> `LoginPresenter$setupCaptchaWebview$1$1$1`.applyCompletable(p0, handler)
            8 -> `LoginPresenter$setupCaptchaWebview$1$1$1$1`.applyCompletable(p0, handler)
            9 -> `LoginPresenter$setupCaptchaWebview$1$1$1$1$1`.applySingle(p0, handler)
            10 -> `LoginPresenter$setupCaptchaWebview$1$1$1$1$1`.applyCompletable(p0, handler)
            // Each cast only checks the result's type at runtime. For example, kind 13 with a
            // handler that returns a String throws at the cast instead of passing the value on, so
            // a kind must match its handler's return type.
            11 -> handler(p0) as List<*>
            12 -> handler(p0) as String
            13 -> handler(p0) as Boolean
            14 -> handler(p0) as CompletableSource
            15 -> handler(p0) as Boolean
            16 -> handler(p0) as SingleSource<*>
            17 -> handler(p0) as SingleSource<*>
            18 -> handler(p0) as CompletableSource
            19 -> handler(p0) as SingleSource<*>
            else -> handler(p0) as CompletableSource
        }
    }
}
