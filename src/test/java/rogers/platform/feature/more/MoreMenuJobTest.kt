package rogers.platform.feature.more

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evlatra.myaccount.AppJobTest
import com.evlatra.myaccount.R
import org.junit.Assert.assertTrue
import org.junit.Test

/** Jobs 45, 46, 47, 49 and 51: Main's More tab after sign-in, its rows and the pages they open. */
class MoreMenuJobTest : AppJobTest() {

    /** Taps the row that shows [text] (the view itself or its nearest clickable parent). */
    private fun tap(text: String) {
        var view: View? = find(current.window.decorView, text) ?: error("no \"$text\" in ${texts()}")
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
    }

    /** Opens the More tab and waits for its rows. */
    private fun openMore() {
        signIn()
        current.findViewById<ViewGroup>(R.id.tabs_main).getChildAt(5).performClick()
        follow { "More terms title" in texts() }
    }

    @Test
    fun profileSettingsShowsTheProfileAndTheDeletePage() {
        openMore()
        tap("More profile settings title")
        follow { "Profile settings delete cta" in texts() }
        assertTrue(texts().containsAll(listOf("alex.martin@example.com", "Profile settings delete title")))
        tap("Profile settings delete cta")
        follow { "Delete profile continue cta text" in texts() }
        assertTrue(texts().containsAll(listOf("Delete profile page title", "Delete profile continue cta text")))
    }

    /** Job 47: contact and billing shows the stand-in's contact details; its edit link asks the stand-in for the SSO page. */
    @Test
    fun contactAndBillingShowsTheDetailsAndEditAsksForTheSsoPage() {
        openMore()
        tap("Contact and billing title")
        follow { "alex.martin@example.com" in texts() }
        assertTrue(texts().containsAll(listOf("Contact billing email", "alex.martin@example.com", "English")))
        tap("Contact billing edit")
        follow { backend.calls().any { it.startsWith("POST /eas/v1/sso/token") } }
        assertTrue(backend.calls().any { it.startsWith("POST /eas/v1/sso/token") })
    }

    /** Job 49: the inbox row opens the inbox page (a Compose page: its no-offers view is drawn, which the texts do not read). */
    @Test
    fun inboxRowOpensTheInbox() {
        openMore()
        tap("More inbox page title")
        follow { "InboxFragment" in shown() }
        assertTrue("InboxFragment" in shown())
    }

    /** Job 51: the terms row shows the terms text. */
    @Test
    fun termsRowShowsTheTerms() {
        openMore()
        tap("More terms title")
        follow { "TermsAndConditionsFragment" in shown() }
        assertTrue("TermsAndConditionsFragment" in shown())
        assertTrue(texts().any { it.contains("and conditions") })
    }
}
