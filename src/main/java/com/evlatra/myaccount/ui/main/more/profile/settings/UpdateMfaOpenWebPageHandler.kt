/*
 * Passes the received URL string straight to the router to open as a web page.
 */
package com.evlatra.myaccount.ui.main.more.profile.settings

internal class UpdateMfaOpenWebPageHandler(
    private val router: SettingsContract.Router
) : (String) -> Unit {
    override fun invoke(s: String) {
        router.openWebPage(s)
    }
}
