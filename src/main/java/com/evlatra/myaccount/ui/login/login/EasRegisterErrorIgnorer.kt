package com.evlatra.myaccount.ui.login.login

/**
 * Error consumer that drops any Throwable it gets, with no log or other effect.
 */
object EasRegisterErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // no-op
    }
}
