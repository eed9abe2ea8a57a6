/*
 * Fixed log message in () -> String form, which EasAccountLookupErrorHandler passes to logger.e.
 */
package com.evlatra.myaccount.ui.login.login

object AccountIdFailureMessage : () -> String {
    override fun invoke(): String {
        return "Failed to retrieve current account ID"
    }
}
