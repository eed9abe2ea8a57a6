/*
 * Error consumer that ignores every throwable it receives.
 */
package com.evlatra.myaccount.ui.login.login

internal object OpenUsagePageErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // No-Op
    }
}
