/*
 * Accepts any throwable and returns without acting on it.
 */
package com.evlatra.myaccount.ui.login.login

internal object DismissLoginAndLaunchUsageErrorHandler : (Throwable) -> Unit {
    // Errors are ignored.
    override fun invoke(throwable: Throwable) {
    }
}
