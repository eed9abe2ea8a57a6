/*
 * Supplies a fixed message reporting a failure to open the update MFA settings page.
 */
package com.evlatra.myaccount.ui.main.more.profile.settings

internal object UpdateMfaPageFailedMessage : () -> String {
    override fun invoke(): String = "Failed to open update mfa settings page"
}
