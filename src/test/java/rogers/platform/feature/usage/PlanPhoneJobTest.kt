package rogers.platform.feature.usage

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evlatra.myaccount.AppJobTest
import com.evlatra.myaccount.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertTrue
import org.junit.Test

/** Jobs 17 and 21: the Usage tab's Plan and Phone pages (the pager's tabs) show the stand-in's plan and device. */
class PlanPhoneJobTest : AppJobTest() {

    /** Signs in, opens Main's Usage tab and the pager's page [index], until [text] is on screen. */
    private fun openUsagePage(index: Int, text: String) {
        signIn()
        current.findViewById<ViewGroup>(R.id.tabs_main).getChildAt(0).performClick()
        follow { "UsagePagerFragment" in shown() }
        current.findViewById<TabLayout>(R.id.tabs_usage).getTabAt(index)!!.select()
        follow { text in texts() }
    }

    /** Taps the text [text] within [view]. */
    private fun click(view: View, text: String): Boolean = when {
        view is TextView && view.text.toString() == text -> view.performClick()
        view is ViewGroup -> (0 until view.childCount).any { click(view.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun planPageShowsThePlanAndOpensTheNumberChangeAfterItsEligibility() {
        openUsagePage(2, "20 GB plan")
        // the stand-in's plan: "20 GB plan" at $55.00
        assertTrue(texts().containsAll(listOf("20 GB plan", "55", ".00")))
        // the user scrolls the page down to its number change row
        val rows = current.findViewById<RecyclerView>(rogers.platform.feature.usage.R.id.plan_recycler_view)
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        follow { "Change telephone number plan tab entry title" in texts() }
        click(current.findViewById(rogers.platform.feature.usage.R.id.view_plan_telephone_number_change), "Change telephone number plan tab entry title")
        follow { screens.last() == "TelephoneNumberChangeActivity" }
        assertTrue(backend.calls().any { it.startsWith("GET /api/v2/accounts/AL100200300/subscriptions/SB6135550142/telephonenumber/eligibility") })
        assertTrue(screens.last() == "TelephoneNumberChangeActivity")
    }

    @Test
    fun phonePageShowsTheFinancedDevice() {
        openUsagePage(1, "Smartphone 128 GB, black")
        // the stand-in's device DEV001, financed from Dec. 15, 2025 with 14 months left
        assertTrue(texts().containsAll(listOf("Smartphone 128 GB, black", "Dec. 15, 2025", "14")))
    }
}
