/*
 * Supplies a fixed message reporting a failure to open the wireless number change page.
 */
package com.evlatra.myaccount.ui.main.more.profile.settings

internal object WirelessNumberPageFailedMessage : () -> String {
    override fun invoke(): String = "Failed to open wireless number change page"
}
