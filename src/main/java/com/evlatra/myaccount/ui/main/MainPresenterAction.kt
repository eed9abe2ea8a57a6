/*
 * Packs a target and an integer into one RxJava Action. Types 0 to 2 expect a MainPresenter and
 * any other value expects a MainContract.Router, so a mismatched target throws ClassCastException
 * on run.
 */
package com.evlatra.myaccount.ui.main

import io.reactivex.functions.Action

// Runs the action selected by type against the given presenter or router.
class MainPresenterAction(
    val target: Any,
    val type: Int
) : Action {
    override fun run() {
        when (type) {
            0 -> {
                target as MainPresenter
                target.resetTokens()
            }
            1 -> {
                target as MainPresenter
                // A null router makes this case do nothing.
                target.router?.openSplashPage()
            }
            2 -> {
                target as MainPresenter
                target.gotToUsage()
            }
            else -> MainPresenterOnLogoutRequested.goToSplashPage(target as MainContract.Router)
        }
    }
}
