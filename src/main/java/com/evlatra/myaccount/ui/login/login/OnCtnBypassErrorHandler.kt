/*
 * Error callback that accepts any throwable and returns Unit without acting.
 */
package com.evlatra.myaccount.ui.login.login

internal object OnCtnBypassErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = Unit
}
