package com.evlatra.myaccount.ui.main.more

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evlatra.myaccount.AppJobTest
import com.evlatra.myaccount.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** From Main's More tab after sign-in, the logout row ends the session and returns to the splash screen. */
class MoreJobsTest : AppJobTest() {

    @Test
    fun logoutFromMoreEndsTheSessionAtTheSplash() {
        signIn()
        current.findViewById<ViewGroup>(R.id.tabs_main).getChildAt(5).performClick()
        follow { "MoreFragment" in shown() }
        current.findViewById<View>(R.id.layout_logout).performClick()
        follow { screens.last() != "MainActivity" }
        assertEquals("SplashActivity", screens.last())
    }

    /**
     * The order-tracking link (More > order tracking) opens the page with its account badge and the stand-in's order,
     * whose track-shipment button opens the tracking page.
     */
    @Test
    fun orderTrackingLinkListsTheOrders() {
        signIn()
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("fidoapp://view/more/order-tracking")).setClassName(app, "com.evlatra.myaccount.ui.deeplink.DeeplinkActivity"))
        follow { screens.last() == "MainActivity" && "OrderTrackingFragment" in shown() }
        follow { "Stand-in Phone 128 GB" in texts() }
        assertTrue(shown().containsAll(listOf("OrderTrackingFragment", "BadgeFragment")))
        assertTrue(texts().containsAll(listOf("613-555-0142", "Stand-in Phone 128 GB", "Tracking id WB100200")))
        // its track-shipment button opens the stand-in's tracking page in the browser
        val browser = ComponentName("browser", "browser.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("http")
        })
        var button = find(current.window.decorView, "Track shipment title")!!
        while (!button.isClickable) button = button.parent as View
        button.performClick()
        assertEquals("http://127.0.0.1:8080/track/WB100200", shadowOf(app).nextStartedActivity.dataString)
    }

    /** An orders call refused as a session expiry (401) is told on the order-tracking page in the session-expired dialog. */
    @Test
    fun anExpiredSessionOnTheOrderTrackingPageIsToldInADialog() {
        signIn()
        backend.once("GET /api/v1/accounts/AL100200300/orders", """{"_status": 401}""")
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("fidoapp://view/more/order-tracking")).setClassName(app, "com.evlatra.myaccount.ui.deeplink.DeeplinkActivity"))
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        val dialog = { all((current as FragmentActivity).supportFragmentManager.fragments).filterIsInstance<DialogFragment>()
            .mapNotNull { it.dialog?.window?.decorView }.lastOrNull { "Your session has expired. Please sign in again." in texts(it) } }
        follow { screens.last() == "MainActivity" && "OrderTrackingFragment" in shown() && dialog() != null }
        assertTrue("OrderTrackingFragment" in shown() && dialog() != null)
    }
}
