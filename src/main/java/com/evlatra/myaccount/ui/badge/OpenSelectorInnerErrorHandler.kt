/*
 * Singleton error callback, used by the selector stream, that ignores the throwable it receives.
 */
package com.evlatra.myaccount.ui.badge

object OpenSelectorInnerErrorHandler : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
    }
}
