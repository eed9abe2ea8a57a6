/*
 * Singleton error callback that receives a throwable and takes no action on it.
 */
package com.evlatra.myaccount.ui.badge

object OpenSelectorErrorHandler : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
    }
}
