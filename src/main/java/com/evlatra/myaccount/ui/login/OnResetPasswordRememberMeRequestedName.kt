/*
 * File-private function object that always returns one fixed method-name string.
 */
package com.evlatra.myaccount.ui.login

private object OnResetPasswordRememberMeRequestedName : () -> String {
    override fun invoke(): String = "onResetPasswordRememberMeRequested"
}
