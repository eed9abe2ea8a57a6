package com.evlatra.myaccount.ui.login

import com.evlatra.myaccount.AppJobTest
import com.evlatra.myaccount.ui.pin.captchaKeys
import com.evlatra.myaccount.ui.pin.pinToMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * The login screen's guest sign-in. After its captcha the login asks to sign in with the mobile number (the CTN
 * dialog); going on opens the SMS PIN pages, whose texted PIN signs the line in (Main, the badge greets the line's user).
 */
class GuestLoginJobTest : AppJobTest() {
    private fun dialog() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView

    @Test
    fun theGuestLoginSignsTheLineInByPin() {
        val seen = backend.calls().size
        captchaKeys()
        follow { dialog()?.let { texts(it).contains("Login dialog ctn auth title") } == true }
        find(dialog()!!, "Login dialog ctn auth positive button")!!.performClick()
        followTo("PinActivity")
        pinToMain()
        follow { texts().contains("Badge ctn no login title: Alex") }
        assertTrue(texts().contains("Badge ctn no login title: Alex"))
        val calls = backend.calls().drop(seen).map { it.trim() }.filter { it.contains("/verify/invisible") || it.contains("/pin/") }
        assertEquals(listOf("POST /api/v1/profile/key/captcha-token-1/verify/invisible", """POST /api/v1/auth/pin/send {"phoneNumber":"6135550142"}""",
            """POST /api/v1/pin/verify {"code":"1234"}"""), calls)
    }
}
