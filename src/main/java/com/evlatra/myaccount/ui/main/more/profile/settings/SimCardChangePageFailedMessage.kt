/*
 * Supplies a fixed message reporting a failure to open the SIM card change page.
 */
package com.evlatra.myaccount.ui.main.more.profile.settings

internal object SimCardChangePageFailedMessage : () -> String {
    override fun invoke(): String = "Failed to open sim card change page"
}
