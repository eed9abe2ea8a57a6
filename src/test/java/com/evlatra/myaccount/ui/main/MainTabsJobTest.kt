package com.evlatra.myaccount.ui.main

import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evlatra.myaccount.AppJobTest
import com.evlatra.myaccount.R
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import rogers.platform.feature.ppc.composeTexts
import rogers.platform.feature.ppc.tap
import java.time.LocalDate

/**
 * After sign-in, Main's Usage, Billing, Offers and More tabs open their pages; Usage and Billing show the test
 * customer's data from the stand-in (the signed-in calls carry the tokens the sign-in stored), Offers its offers, whose plan offer opens
 * the plan change on the offered plan.
 */
class MainTabsJobTest : AppJobTest() {

    private fun openTab(index: Int, page: String): List<String> {
        signIn()
        current.findViewById<ViewGroup>(R.id.tabs_main).getChildAt(index).performClick()
        follow { page in shown() }
        return shown()
    }

    @Test
    fun usageTabShowsThePagerWithTheLinesUsage() {
        assertTrue(openTab(0, "UsageOverviewFragment").containsAll(listOf("UsagePagerFragment", "UsageOverviewFragment")))
        follow { "12.6" in texts() }
        // the line badge (service details: Alex, 613-555-0142), the line's three pages and the data left (usage summary)
        assertTrue(texts().containsAll(listOf("Alex", "613-555-0142", "Usage overview title", "Usage phone title", "Usage plan title", "12.6")))
    }

    @Test
    fun usageTabShowsTheDataLeftOnTheCyclesLastDay() {
        // the data allowance's cycle ends today: its figures still show
        val summary = "GET /api/v1/accounts/AL100200300/services/non-shared/SB6135550142/usage/summary"
        val lastDay = ReflectionHelpers.getField<JsonObject>(backend, "routes").getAsJsonArray(summary).deepCopy()
        lastDay.get(0).asJsonObject.apply { addProperty("startDate", "${LocalDate.now().minusMonths(1)}"); addProperty("endDate", "${LocalDate.now()}") }
        backend.once(summary, lastDay.toString())
        assertTrue(openTab(0, "UsageOverviewFragment").contains("UsageOverviewFragment"))
        follow { "12.6" in texts() }
        assertTrue(texts().contains("12.6"))
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    fun mainKeepsItsContentAboveTheNavigationBar() {
        signIn()
        // a 126 px navigation bar (42 dp at density 3): Main's content ends above all of it
        val root = current.findViewById<View>(R.id.main_root_content_layout)
        ViewCompat.dispatchApplyWindowInsets(root, WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 0, 0, 126)).build())
        assertEquals(126, root.paddingBottom)
    }

    @Test
    fun billingTabShowsTheBillingOverview() {
        assertTrue(openTab(1, "BillingFragment").contains("BillingFragment"))
        follow { "\$84" in texts() }
        assertTrue(texts().containsAll(listOf("Billing account number 100200300", "\$84", ".75", "Billing payment required by Dec. 28, 2026", "Billing payment method invoice")))
    }

    @Test
    fun offersTabListsTheOffersAndThePlanOfferOpensThePlanChange() {
        // Offer central loads the offers once this sign-in's usage overview has made its calls (ALL_API_CALLED)
        val seen = backend.calls().size
        signIn()
        follow { backend.calls().drop(seen).any { it.startsWith("POST /v5/customer/accounts/AL100200300/offers ") } }
        current.findViewById<ViewGroup>(R.id.tabs_main).getChildAt(2).performClick()
        follow { "See the plan" in composeTexts() }
        assertTrue(composeTexts().containsAll(listOf("Upgrade to 60 GB for \$5 more", "More data on your line 613-555-0142.")))

        tap("See the plan")
        followTo("PPCActivity")
        follow { "60 GB 5G plan" in composeTexts() }
        assertTrue(composeTexts().containsAll(listOf("60 GB 5G plan", "\$60.00", "613-555-0142")))
    }

    @Test
    fun moreTabShowsTheMoreMenu() {
        assertTrue(openTab(5, "MoreFragment").contains("MoreFragment"))
    }
}
