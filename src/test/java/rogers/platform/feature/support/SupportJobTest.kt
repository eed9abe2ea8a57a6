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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import rogers.platform.feature.ppc.composeTexts
import java.util.concurrent.TimeUnit

/** Main's Support tab after sign-in, its home and the contact-us dialog, search, the assistant and the appointments. */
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
        openSupportTab()
    }

    private fun openSupportTab() {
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

    /** The assistant's start button opens the chat page (with the SSO token from the stand-in); once the page has its chat session, closing it asks first and ends the session there. */
    @Test
    fun assistantOpensTheChatAndEndsTheSession() {
        openSupport()
        tap("Support start chat")
        follow { "SupportVaChatFragment" in shown() && "Support va" in texts() }
        assertTrue(backend.calls().any { it.startsWith("POST /eas/v1/sso/token") })
        // the chat page (a WebView, which runs no page here) asks for its chat session, as the page does
        val page = generateSequence(listOf(current.window.decorView)) { views -> views.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map { g.getChildAt(it) } }.ifEmpty { null } }
            .flatten().filterIsInstance<android.webkit.WebView>().first()
        shadowOf(page).webViewClient.shouldInterceptRequest(page, app.getString(R.string.va_chat_session_url))
        current.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.button_toolbar_va_chat_close, 0)
        idle()
        tap("Va chat close dialog ok", ShadowDialog.getLatestDialog().window!!.decorView)
        follow { "Support billing payment button" in texts() }
        assertTrue(backend.calls().any { it.startsWith("PATCH /api/v1/va/sessions/") })
        assertTrue("Support billing payment button" in texts())
    }

    /** The tools (their "Network Aid" flag) hold the appointments tile, which shows the booking from the stand-in. */
    @Test
    fun myAppointmentsShowsTheBooking() {
        openSupport()
        tap("Support my appointments button title")
        follow { "Modify or cancel" in composeTexts() }
        assertTrue(backend.calls().any { it.startsWith("GET /booking/account/AL100200300") })
        assertTrue(composeTexts().toString(), composeTexts().containsAll(listOf("Upcoming appointment",
            "We will call you at 613-555-0142", "January 12, 2027", "10:30 AM - 11:00 AM EST")))
    }

    /** A search is answered by the stand-in's index by its words; a topic opens its article page and a category its sub-articles. */
    @Test
    fun searchAndArticlesShowTheStandInsArticles() {
        openSupport()
        current.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.button_search_icon, 0)
        follow { "SupportSearchFragment" in shown() }
        val search = current.findViewById<android.widget.SearchView>(R.id.toolbar_search_view)
        val seen = backend.calls().size
        search.setQuery("voicemail", true)
        // the text's change and its submit each search: both answers are in before the next word
        follow { "Set up voicemail" in texts() && backend.calls().drop(seen).count { it.startsWith("GET /algolia/1/apps/") } >= 2 }
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertTrue(backend.calls().any { it.startsWith("GET /algolia/1/apps/") })
        assertFalse(texts().toString(), "How to read your bill" in texts())
        // a word no article holds finds none
        search.setQuery("roaming", true)
        follow { "Support search no result found" in texts() }
        assertFalse(texts().toString(), "Set up voicemail" in texts())
        current.onBackPressed()
        follow { "Support billing payment button" in texts() }
        tap("Support billing payment button")
        follow { "Understanding your bill" in texts() }
        tap("Understanding your bill")
        follow { "SubArticleFragment" in shown() && "How to read your bill" in texts() }
        assertTrue(texts().containsAll(listOf("Understanding your bill", "How to read your bill", "Set up voicemail")))
    }
}
