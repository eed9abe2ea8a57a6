package rogers.platform.feature.support

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evlatra.myaccount.AppJobTest
import com.evlatra.myaccount.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Job 52: Main's Support tab after sign-in, its home and the contact-us dialog. */
class SupportJobTest : AppJobTest() {

    /** Taps the view that shows [text] (or its nearest clickable parent). */
    private fun tap(text: String, root: View = current.window.decorView) {
        var view: View? = find(root, text) ?: error("no \"$text\" in ${texts(root)}")
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
    }

    private fun idle() = repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }

    /** Opens the Support tab; when its page is late (see the report), the user switches tabs and back. */
    private fun openSupport() {
        signIn()
        val tabs = current.findViewById<ViewGroup>(R.id.tabs_main)
        tabs.getChildAt(4).performClick()
        follow { "Support billing payment button" in texts() }
        if ("Support billing payment button" !in texts()) {
            tabs.getChildAt(0).performClick()
            tabs.getChildAt(4).performClick()
            follow { "Support billing payment button" in texts() }
        }
    }

    private fun scrollToEnd() {
        val list = current.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.support_recycler_view)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idle()
    }

    @Test
    fun supportTabShowsItsHomeAndTheContactUsDialog() {
        openSupport()
        assertTrue(texts().containsAll(listOf("Support va", "Support billing payment button")))
        scrollToEnd()
        tap("Support contact title")
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(texts(dialog.window!!.decorView).containsAll(listOf("Leaving app dialog", "OK")))
    }
}
