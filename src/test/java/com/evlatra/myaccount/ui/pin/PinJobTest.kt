package com.evlatra.myaccount.ui.pin

import android.view.View
import android.widget.EditText
import com.evlatra.myaccount.AppJobTest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Job 6, its first page: the SMS PIN's send page lists its message, the number field and the send button (their styles'
 * view types), takes the number as the user types it (its length filter) and enables the button for a full number.
 */
class PinJobTest : AppJobTest() {
    @Test
    fun theSendPageTakesTheNumber() {
        start()
        launch(PinActivity.getStartIntent(app))
        val field = current.window.decorView.findViewById<EditText>(rogers.platform.view.R.id.edit_text)
        var send = find(current.window.decorView, "Send pin button")!!
        while (!send.isClickable) send = send.parent as View
        assertFalse(send.isEnabled)
        field.setText("6135550142")
        follow { send.isEnabled }
        assertTrue(texts().contains("613-555-0142") && send.isEnabled)
    }
}
