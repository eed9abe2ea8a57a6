package rogers.platform.feature.usage

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evlatra.myaccount.AppJobTest
import com.evlatra.myaccount.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The Usage tab's Plan and Phone pages (the pager's tabs) show the stand-in's plan and device; from the plan
 * page the plan details, the temporary suspension result and the phone number change.
 */
class PlanPhoneJobTest : AppJobTest() {

    /** Signs in, opens Main's Usage tab and the pager's page [index], until [text] is on screen. */
    private fun openUsagePage(index: Int, text: String) {
        signIn()
        current.findViewById<ViewGroup>(R.id.tabs_main).getChildAt(0).performClick()
        follow { "UsagePagerFragment" in shown() }
        current.findViewById<TabLayout>(R.id.tabs_usage).getTabAt(index)!!.select()
        follow { text in texts() }
    }

    /** Taps the text [text] within [view] (the tap goes to the text or the clickable view that holds it). */
    private fun click(view: View, text: String): Boolean = when {
        view is TextView && view.text.toString() == text -> generateSequence(view as View) { it.parent as? View }.first { it.isClickable }.performClick()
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
    fun phonePageShowsTheFinancedDeviceAndItsFinancingDetails() {
        openUsagePage(1, "Smartphone 128 GB, black")
        // the stand-in's device DEV001, financed from Dec. 15, 2025 with 14 months left
        assertTrue(texts().containsAll(listOf("Smartphone 128 GB, black", "Dec. 15, 2025", "14")))
        // its financing link opens the financing details: the device, its start date under its own title, its agreement and its financed $960.00
        val rows = current.findViewById<RecyclerView>(rogers.platform.feature.usage.R.id.phone_recycler_view)
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        tap("Usage phone details view financing details cta", "Usage phone financing details page header")
        assertTrue("FinancingDetailsFragment" in shown())
        assertTrue(texts().toString(), texts().containsAll(listOf("Smartphone 128 GB, black", "Usage phone details finance term start date title",
            "Dec. 15, 2025", "Usage phone details phone info financing program breakdown", "Usage phone financing details price format 960.00")))
        // down to its last row, the help row
        current.findViewById<RecyclerView>(rogers.platform.feature.usage.R.id.financing_details_recycler_view).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        follow { "Ask anna need help title" in texts() }
        assertTrue(texts().toString(), "Ask anna need help title" in texts())
    }

    /** Opens the plan page and scrolls it down to its last rows. */
    private fun openPlanPageEnd() {
        openUsagePage(2, "20 GB plan")
        val rows = current.findViewById<RecyclerView>(rogers.platform.feature.usage.R.id.plan_recycler_view)
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        follow { "Change telephone number plan tab entry title" in texts() }
    }

    /** Taps [text] on the screen, then waits until [next] is on screen. */
    private fun tap(text: String, next: String) {
        assertTrue(text, click(current.window.decorView, text))
        follow { next in texts() }
    }

    @Test
    fun planDetailsShowThePlanAndTheCurrentMonthlyTopUp() {
        openUsagePage(2, "20 GB plan")
        click(current.window.decorView, "Usage plan detail btn")
        followTo("PlanDetailsActivity")
        val rows = current.findViewById<RecyclerView>(rogers.platform.feature.usage.R.id.plan_details_recycler_view)
        follow { (rows.adapter?.itemCount ?: 0) > 10 && "GB" in texts() }
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        follow { "Plan details you have recurring monthly data topups" in texts() }
        // the stand-in's plan (20 GB, talk) and its current top-ups, of which one is monthly, read down the page
        val seen = (0 until rows.adapter!!.itemCount).flatMap { rows.scrollToPosition(it); org.robolectric.shadows.ShadowLooper.idleMainLooper(); texts() }
        assertTrue(seen.toString(), seen.containsAll(listOf("20 GB plan", "20", "GB", "Unlimited Canada-wide minutes",
            "Plan details you have recurring monthly data topups")))
        assertTrue(backend.calls().any { it.startsWith("GET /api/v1/accounts/AL100200300/services/non-shared/SB6135550142/topups/current") })
    }

    @Test
    fun temporarySuspensionOpensItsResultPage() {
        openPlanPageEnd()
        click(current.window.decorView, "Usage plan temporary suspension")
        followTo("TemporarySuspensionActivity")
        follow { "TransactionResultFragment" in shown() }
        assertTrue(texts().containsAll(listOf("Usage plan suspended service tilte", "Usage plan suspended service continue button")))
    }

    @Test
    fun numberChangeSubmitsTheChosenNumberAndShowsItsResult() {
        openPlanPageEnd()
        click(current.window.decorView, "Change telephone number plan tab entry title")
        followTo("TelephoneNumberChangeActivity")
        follow { "Change telephone number continue" in texts() }
        // the stand-in's base location: Ottawa, Ontario
        tap("Change telephone number continue", "Ottawa, ON")
        current.findViewById<View>(rogers.platform.view.R.id.image_icon_right).performClick()
        follow { "Quebec" in texts() }
        tap("Quebec", "Montreal")
        tap("Montreal", "Montreal, QC")
        tap("Change telephone number continue", "514-555-0101")
        // the stand-in's two numbers stand side by side; the user picks the second
        assertTrue(find(current.window.decorView, "514-555-0123")!!.isShown)
        click(current.window.decorView, "514-555-0123")
        click(current.window.decorView, "Select new number confirm change")
        follow { dialogs().any { "Change telephone number confirm dialog button" in texts(it) } }
        click(dialogs().first { "Change telephone number confirm dialog button" in texts(it) }, "Change telephone number confirm dialog button")
        follow { "Change telephone number confirmation title" in texts() }
        assertTrue(texts().contains("Change telephone number confirmation message 514-555-0123 alex.martin@example.com"))
        assertTrue(backend.calls().any {
            it.startsWith("POST /api/v2/accounts/AL100200300/subscriptions/SB6135550142/telephonenumber/submit") && "\"cityCode\":\"MTL\"" in it && "\"newPhoneNumber\":\"5145550123\"" in it
        })
    }

    @Test
    fun voicemailLinkOpensThePhonePageWhoseEsimCheckAndPinResetReachTheStandIn() {
        signIn()
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("fidoapp://view/usage/updatevoicemailpassword")).setClassName(app, "com.evlatra.myaccount.ui.deeplink.DeeplinkActivity"))
        follow { "Phone install sim button" in texts() }
        // the stand-in's eSIM eligibility (a downloadable SIM) adds the install button; the plan's reset link the voicemail one
        assertTrue(backend.calls().any { it.startsWith("GET /api/v2/accounts/AL100200300/subscriptions/SB6135550142/esim/eligibility") })
        tap("Phone update voicemail password button", "Voicemail password update button")
        // now and then the page drops a tap made while it still reloads; the user taps again
        if ("Voicemail password update button" !in texts()) tap("Phone update voicemail password button", "Voicemail password update button")
        // a PIN shorter than four digits leaves the update button off
        pinField().setText("12")
        follow { true }
        assertFalse(button("Voicemail password update button").isEnabled)
        pinField().setText("4321")
        follow { button("Voicemail password update button").isEnabled }
        click(current.window.decorView, "Voicemail password update button")
        // a loading dialog can still stand beside the result
        follow { dialogs().any { "Voicemail password update success title" in texts(it) } }
        assertTrue(backend.calls().any {
            it == "PUT /api/v1/accounts/AL100200300/services/non-shared/SB6135550142/subscriptions/SB6135550142/voicemail/password {\"password\":\"4321\"}"
        })
    }

    private fun pinField(): EditText = generateSequence(listOf(current.window.decorView)) { views ->
        views.flatMap { v -> if (v is ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }.takeIf { it.isNotEmpty() }
    }.flatten().filterIsInstance<EditText>().first { it.isShown }

    /** The clickable view that holds the text [text]. */
    private fun button(text: String): View = generateSequence(find(current.window.decorView, text)) { it.parent as? View }.first { it.isClickable }

    /** The windows of the dialogs shown on the current screen. */
    private fun dialogs(): List<View> = (current as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<androidx.fragment.app.DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
}
