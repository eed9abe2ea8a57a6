/*
 * Singleton error callback that reads the throwable's message and discards it.
 */
package com.evlatra.myaccount.ui.badge

object SelectErrorHandler : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        throwable.message
    }

}
