package com.evlatra.myaccount.ui.recovery

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.evlatra.myaccount.AppJobTest
import com.evlatra.myaccount.ui.pin.allViews
import com.evlatra.myaccount.ui.pin.captchaKeys
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import rogers.platform.feature.recovery.ui.reset.ResetContainerActivity

/**
 * The password reset from ResetContainerActivity. Its calls carry the captcha keys that the login screen's guest
 * sign-in got (the captcha page's request with its token, as the page's script sends it, validated by the stand-in): the
 * username, the PIN sent to the phone, the new password (a confirmation that differs keeps Continue off), the result page;
 * the username recovered by e-mail and by account number (with where to find the number) to the same result page.
 */
class RecoveryJobTest : AppJobTest() {
    private fun fields() = allViews(current.window.decorView).filterIsInstance<EditText>().filter { it.isShown }

    private fun button(text: String): View {
        var view = find(current.window.decorView, text)!!
        while (!view.isClickable) view = view.parent as View
        return view
    }

    private fun tapWhenEnabled(text: String) = button(text).let { follow { it.isEnabled }; assertTrue(it.isEnabled); it.performClick() }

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

    /** From the PIN page (its message names where the PIN went) through a new password to the result page. */
    private fun pinAndNewPassword() {
        follow { fields().size == 6 }
        assertTrue(texts().contains("Recovery check your phone msg ***-***-0142"))
        fields().forEachIndexed { i, digit -> digit.setText("${i + 1}") }
        tapWhenEnabled("Recovery continue btn")
        follow { texts().any { it.startsWith("Recovery set new password msg") } }
        fields().forEach { it.setText("NewPass2026") }
        tapWhenEnabled("Recovery continue btn")
        follow { texts().contains("Recovery success header") }
        assertTrue(texts().contains("Recovery success msg alex.martin@example.com"))
    }

    /** The reset page's "recover now" link to the username page by e-mail. */
    private fun usernameByEmailPage(): Int {
        captchaKeys()
        launch(Intent(app, ResetContainerActivity::class.java))
        follow { fields().isNotEmpty() }
        val seen = backend.calls().size
        button("Recovery recover now").performClick()
        follow { texts().contains("Recovery use account information text") }
        return seen
    }

    @Test
    fun theUsernameIsRecoveredByEmail() {
        val seen = usernameByEmailPage()
        fields().single().setText("alex.martin@example.com")
        tapWhenEnabled("Recovery continue btn")
        pinAndNewPassword()
        val calls = backend.calls().drop(seen)
        assertTrue(calls.contains("""POST /api/v1/profile/username/recover {"email":"alex.martin@example.com"}"""))
        assertTrue(calls.contains("""POST /api/v1/profile/pin/verify {"code":"123456"}"""))
    }

    /** By account number, postal code and birthday (from the date picker); where to find the number; a wrong postal code. */
    @Test
    fun theUsernameIsRecoveredByAccountNumber() {
        val seen = usernameByEmailPage()
        button("Recovery use account information text").performClick()
        follow { fields().size == 3 }
        tapWhenEnabled("Recovery where to find text")
        follow { texts().contains("Recovery where to find account number text") }
        assertTrue(texts().containsAll(listOf("Recovery bill is ready text", "Recovery service agreement text")))
        current.onBackPressed()
        follow { fields().size == 3 }
        val (number, postcode, birthday) = fields()
        number.setText("100200300")
        postcode.setText("A1A 1A")
        birthday.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        val picker = { ShadowDialog.getShownDialogs().lastOrNull { it is DatePickerDialog && it.isShowing } as DatePickerDialog? }
        follow { picker() != null }
        picker()!!.run { updateDate(1990, 4, 21); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        follow { birthday.text.isNotEmpty() }
        assertFalse(button("Recovery continue btn").isEnabled)
        postcode.setText("A1A1A1")
        tapWhenEnabled("Recovery continue btn")
        pinAndNewPassword()
        assertTrue(backend.calls().drop(seen).contains(
            """POST /api/v1/profile/username/recover {"accountNumber":"100200300","dateOfBirth":"1990-05-21","postalCode":"A1A1A1"}"""))
    }
}
