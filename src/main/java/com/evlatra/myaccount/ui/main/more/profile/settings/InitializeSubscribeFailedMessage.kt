/*
 * Supplies a fixed message string reporting that the settings presenter's subscribe failed.
 */
package com.evlatra.myaccount.ui.main.more.profile.settings

internal object InitializeSubscribeFailedMessage : () -> String {
    override fun invoke(): String = "Settings Presenter: Subscribe failed"
}
