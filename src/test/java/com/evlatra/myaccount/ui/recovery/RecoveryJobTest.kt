package com.evlatra.myaccount.ui.recovery

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.evlatra.myaccount.AppJobTest
import com.evlatra.myaccount.ui.pin.allViews
import com.evlatra.myaccount.ui.pin.captchaKeys
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import rogers.platform.feature.recovery.ui.reset.ResetContainerActivity

/**
 * Job 70: the password reset from ResetContainerActivity. Its calls carry the captcha keys that the login screen's guest
 * sign-in got (the captcha page's request with its token, as the page's script sends it, validated by the stand-in): the
 * username, the PIN sent to the phone, the new password (a confirmation that differs keeps Continue off), the result page.
 */
class RecoveryJobTest : AppJobTest() {
    private fun fields() = allViews(current.window.decorView).filterIsInstance<EditText>().filter { it.isShown }

    private fun button(text: String): View {
        var view = find(current.window.decorView, text)!!
        while (!view.isClickable) view = view.parent as View
        return view
    }

    private fun tapWhenEnabled(text: String) = button(text).let { follow { it.isEnabled }; it.performClick() }

    @Test
    fun thePasswordIsResetWithTheTextedPin() {
        captchaKeys()
        launch(Intent(app, ResetContainerActivity::class.java))
        follow { fields().isNotEmpty() }
        val seen = backend.calls().size
        fields().single().setText("alex.martin@example.com")
        tapWhenEnabled("Recovery continue btn")
        follow { fields().size == 6 }
        fields().forEachIndexed { i, digit -> digit.setText("${i + 1}") }
        tapWhenEnabled("Recovery continue btn")
        follow { texts().any { it.startsWith("Recovery set new password msg") } }
        val (password, confirmation) = fields()
        password.setText("NewPass2026")
        confirmation.setText("NewPass2025")
        assertFalse(button("Recovery continue btn").isEnabled)
        confirmation.setText("NewPass2026")
        tapWhenEnabled("Recovery continue btn")
        follow { texts().contains("Recovery success header") }
        val calls = backend.calls().drop(seen)
        assertTrue(calls.contains("""POST /api/v1/profile/password/reset {"username":"alex.martin@example.com"}"""))
        assertTrue(calls.contains("""POST /api/v1/profile/pin/verify {"code":"123456"}"""))
        assertTrue(calls.any { it.startsWith("POST /api/v1/profile/password ") && it.contains("NewPass2026") })
        assertTrue(texts().contains("Recovery success msg alex.martin@example.com"))
    }
}
