package rogers.platform.service.api.interceptor

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.evlatra.myaccount.AppJobTest
import com.evlatra.myaccount.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import rogers.platform.feature.ppc.composeTexts

/**
 * Five quick touches on the Login logo open the demo account: Main shows the data of the app's demo files
 * (assets/demo), its Offers tab the demo line's offer, and no call of the demo session reaches the backend.
 */
class DemoModeJobTest : AppJobTest() {

    @Test
    fun fiveTouchesOnTheLogoOpenTheDemoAccount() {
        start()
        current.findViewById<View>(R.id.button_on_boarding_close).performClick()
        followTo("LoginActivity")
        follow { current.findViewById<View>(R.id.signin_button)?.isEnabled == true }
        val seen = backend.calls().size
        val logo = current.findViewById<View>(R.id.fido_logo)
        repeat(5) { listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { logo.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 0f, 0f, 0)) } }
        toMain()
        follow { "9.5" in texts() }
        // the demo line and its data left (demo/accounts_list/account_two.json, demo/usageSummary.json)
        assertTrue(texts().toString(), texts().containsAll(listOf("Demo", "416-555-0100", "9.5")))
        // the Offers tab lists the demo line's offer (demo/wirelessOfferV4.json)
        current.findViewById<ViewGroup>(R.id.tabs_main).getChildAt(2).performClick()
        follow { "See the plan" in composeTexts() }
        assertTrue(composeTexts().toString(), composeTexts().containsAll(listOf("Upgrade to 50 GB for \$10 more", "More data on your line 416-555-0100.")))
        // the backend hears only the app's config and the SDKs (Braze's /api/v3, the risk SDK's /events), none of the demo account's calls
        assertEquals(listOf<String>(), backend.calls().drop(seen).filterNot { it.startsWith("GET /akamai/") || it.startsWith("POST /api/v3/") || it.startsWith("POST /events ") })
    }
}
