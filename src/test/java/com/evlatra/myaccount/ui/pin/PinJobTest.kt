package com.evlatra.myaccount.ui.pin

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evlatra.myaccount.AppJobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The SMS PIN. The send page lists its message, the number field and the send button (their styles' view types),
 * takes the number as the user types it (its length filter) and enables the button for a full number. With the captcha
 * keys, send and verify reach the stand-in: a PIN that it refuses tells so, the right one signs the line in (Main, the
 * badge greets the line's user).
 */
class PinJobTest : AppJobTest() {
    private fun button(text: String): View {
        var view = find(current.window.decorView, text)!!
        while (!view.isClickable) view = view.parent as View
        return view
    }

    /** The dialog shown (the one holding [text], where given: a loading dialog may stand beside it). */
    private fun dialog(text: String? = null): View? {
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all((current as FragmentActivity).supportFragmentManager.fragments).filterIsInstance<DialogFragment>()
            .mapNotNull { it.dialog?.window?.decorView }.firstOrNull { text == null || find(it, text) != null }
    }

    private fun digits() = allViews(current.window.decorView).filterIsInstance<EditText>().filter { it.isShown }

    @Test
    fun theSendPageTakesTheNumber() {
        start()
        launch(PinActivity.getStartIntent(app))
        follow { find(current.window.decorView, "Send pin button") != null }
        val field = current.window.decorView.findViewById<EditText>(rogers.platform.view.R.id.edit_text)
        val send = button("Send pin button")
        assertFalse(send.isEnabled)
        field.setText("6135550142")
        follow { send.isEnabled }
        assertTrue(texts().contains("613-555-0142") && send.isEnabled)
    }

    @Test
    fun theTextedPinSignsTheLineIn() {
        captchaKeys()
        launch(PinActivity.getStartIntent(app))
        follow { current.window.decorView.findViewById<EditText>(rogers.platform.view.R.id.edit_text) != null }
        val seen = backend.calls().size
        current.window.decorView.findViewById<EditText>(rogers.platform.view.R.id.edit_text).setText("6135550142")
        button("Send pin button").let { follow { it.isEnabled }; it.performClick() }
        follow { digits().size == 4 }
        backend.once("POST /api/v1/pin/verify", """{"_status": 403, "_body": {"code": "403.903", "codeName": "UNAUTHORIZED_INVALID_PIN"}}""")
        digits().forEach { it.setText("9") }
        button("Verify pin authorize button").let { follow { it.isEnabled }; it.performClick() }
        val invalid = "Verify pin dialog error invalid pin title"
        follow { dialog(invalid) != null }
        assertTrue(texts(dialog(invalid)!!).contains(invalid))
        find(dialog(invalid)!!, "OK")!!.performClick()
        follow { dialog() == null && digits().all { it.text.isEmpty() } }
        digits().forEachIndexed { i, digit -> digit.setText("${i + 1}") }
        button("Verify pin authorize button").let { follow { it.isEnabled }; it.performClick() }
        toMain()
        follow { texts().contains("Badge ctn no login title: Alex") }
        val calls = backend.calls().drop(seen)
        assertTrue(calls.contains("""POST /api/v1/auth/pin/send {"phoneNumber":"6135550142"}"""))
        assertEquals(listOf("""POST /api/v1/pin/verify {"code":"9999"}""", """POST /api/v1/pin/verify {"code":"1234"}"""), calls.filter { it.startsWith("POST /api/v1/pin/verify") })
        assertTrue(texts().contains("Badge ctn no login title: Alex"))
    }
}
