/*
 * Passes a value only when it and the constructor's active-subscription flag are both true.
 */
package com.evlatra.myaccount.ui.login.login

internal class DismissLoginAndLaunchUsageFilter(private val activeSubscription: Boolean) : (Boolean) -> Boolean {
    override fun invoke(hasCtn: Boolean): Boolean {
        return hasCtn && activeSubscription
    }
}
