package rogers.platform.feature.more

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evlatra.myaccount.AppJobTest
import com.evlatra.myaccount.R
import com.evlatra.myaccount.ui.pin.allViews
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import rogers.platform.feature.ppc.composeTexts
import rogers.platform.feature.ppc.tap as tapCompose
import java.util.concurrent.TimeUnit

/** Main's More tab after sign-in, its rows and the pages they open. */
class MoreMenuJobTest : AppJobTest() {

    /** Taps the row that shows [text] (the view itself or its nearest clickable parent). */
    private fun tap(text: String) {
        var view: View? = find(current.window.decorView, text) ?: error("no \"$text\" in ${texts()}")
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
    }

    /** Opens the More tab, after [onMain] on Main's first page, and waits for its rows. */
    private fun openMore(onMain: () -> Unit = {}) {
        signIn()
        onMain()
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

    /** Contact and billing shows the stand-in's contact details; its edit link asks the stand-in for the SSO page. */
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

    /**
     * The inbox lists the messages that the Braze SDK fetches from its endpoint (the stand-in; its first sync turns
     * content cards on); the unread one counts on the bell and the launcher icon's badge after sign-in; a message's button
     * opens its page in the browser's tab.
     */
    @Test
    fun inboxListsTheMessagesAndOpensOne() {
        val browser = ComponentName("browser", "browser.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("http") })
        val tabs = ComponentName("browser", "browser.Tabs")
        shadowOf(app.packageManager).addServiceIfNotPresent(tabs)
        shadowOf(app.packageManager).addIntentFilterForService(tabs, IntentFilter("android.support.customtabs.action.CustomTabsService"))
        val home = ComponentName("launcher", "launcher.Home")
        shadowOf(app.packageManager).addActivityIfNotPresent(home)
        shadowOf(app.packageManager).addIntentFilterForActivity(home, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_HOME); addCategory(Intent.CATEGORY_DEFAULT) })
        val badge = ComponentName("launcher", "launcher.Badge")
        shadowOf(app.packageManager).addReceiverIfNotPresent(badge)
        shadowOf(app.packageManager).addIntentFilterForReceiver(badge, IntentFilter("android.intent.action.BADGE_COUNT_UPDATE"))
        // one of the stand-in's two messages is unread until the inbox shows it (this test alone opens it; the run's one Braze SDK keeps what was read)
        val bell = { allViews(current.window.decorView).filter { it.id == R.id.text_notification_badge && it.isShown }.map { (it as TextView).text.toString() } }
        val badges = { shadowOf(app).broadcastIntents.filter { it.action == "android.intent.action.BADGE_COUNT_UPDATE" }.map { it.getIntExtra("badge_count", -1) } }
        openMore {
            follow { "1" in bell() && 1 in badges() }
            assertEquals(setOf("1"), bell().toSet())
            assertTrue(1 in badges())
        }
        follow { backend.calls().any { it.startsWith("POST /api/v3/data") } }
        tap("More inbox page title")
        follow { "Your bill is ready" in composeTexts() }
        assertTrue(composeTexts().toString(), composeTexts().containsAll(listOf("Your bill is ready", "Roaming in the US", "View bill")))
        tapCompose("View bill")
        var opened: Intent? = null
        val deadline = System.currentTimeMillis() + 20_000
        while (opened == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            opened = shadowOf(app).nextStartedActivity
        }
        assertEquals("http://127.0.0.1:8080/inbox/bill-ready", opened!!.dataString)
    }

    /** The terms row shows the terms text. */
    @Test
    fun termsRowShowsTheTerms() {
        openMore()
        tap("More terms title")
        follow { "TermsAndConditionsFragment" in shown() }
        assertTrue("TermsAndConditionsFragment" in shown())
        assertTrue(texts().any { it.contains("and conditions") })
    }
}
