/*
 * Singleton function object whose invocation always returns the same fixed failure text.
 */
package com.evlatra.myaccount.ui.splash.splash

object CurrentAccountFailureMessage : () -> String {

    override fun invoke(): String = "Failed to retrieve current account"
}
