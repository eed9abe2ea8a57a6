package rogers.platform.feature.billing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evlatra.myaccount.AppJobTest
import com.evlatra.myaccount.R
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.TimeUnit

/**
 * A promise to pay from the Billing tab (the last bill's $84.75 is past due), in one instalment and in two:
 * sent, its result page, and the result's view-details (the multi-PTP details read the promise back from the stand-in).
 */
@Config(qualifiers = "h2000dp")
class MultiPtpJobTest : AppJobTest() {

    private fun fragments(): List<Fragment> {
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all((current as FragmentActivity).supportFragmentManager.fragments)
    }

    /** Taps the clickable view that holds [text], in the instalment page [page] or else on the screen or an open dialog. */
    private fun tap(text: String, page: Int = 0) {
        fun roots() = if (page != 0) listOf(current.findViewById<View>(page))
            else fragments().filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView } + current.window.decorView
        follow { roots().any { find(it, text) != null } }
        var view = roots().firstNotNullOfOrNull { find(it, text) } ?: error("\"$text\" not in ${texts()}")
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
    }

    /** The main screen, whose Billing tab the test opens again after the promise. */
    private lateinit var main: Activity

    /** The stand-in's data as this test found it, laid back after it (a promise changes what the Billing tab reads). */
    private val routes = ReflectionHelpers.getField<JsonObject>(backend, "routes")
    private val before = routes.deepCopy()

    @After
    fun layBackTheStandInsData() = before.entrySet().forEach { routes.add(it.key, it.value) }

    private fun submitButton(page: Int) = find(current.findViewById(page), "Billing promise to pay submit button")!!.parent as View

    /** From the Billing tab's promise-to-pay button, the instalment page [page] with the payment method [method] chosen. */
    private fun choose(page: Int, method: String) {
        main = signIn()
        current.findViewById<ViewGroup>(R.id.tabs_main).getChildAt(1).performClick()
        tap("Billing ptp button text")
        followTo("PromiseToPayActivity")
        if (page == R.id.container_second_installment_ptp) tap(app.getString(R.string.promise_to_pay_two_instalment))
        tap("Billing ptp payment method", page)
        tap(method)
    }

    /** Submits the page [page], checks that [sent] reached the stand-in, then opens the result's view-details. */
    private fun submitAndViewDetails(page: Int, sent: String) {
        follow { submitButton(page).isEnabled }
        submitButton(page).performClick()
        follow { "Billing ptp result success title" in texts() }
        assertTrue(backend.calls().any { it.startsWith("POST /api/v2/accounts/AL100200300/promisetopay ") && it.contains(sent) })
        // the result page's close button (ViewDetailsTransactionResultRouter.close) opens the details
        tap("Billing ptp result button text")
        followTo("MultiPtpViewDetailsActivity")
        follow { "Billing multi ptp view details set up details" in texts() }
    }

    @Test
    fun aPromiseInOneInstalmentIsSentAndItsDetailsShowIt() {
        val page = R.id.container_one_instalment
        choose(page, "Billing ptp payment method online")
        // by online banking the date is five days after the server's date (Dec. 16, 2026), shown in its field; the amount is the past-due balance
        follow { "2026/12/21" in texts(current.findViewById(page)) }
        assertTrue("2026/12/21" in texts(current.findViewById(page)))
        submitAndViewDetails(page, """{"installments":[{"date":"2026-12-21","amount":84.75,"paymentMethod":"PB"}]}""")
        assertTrue(texts().containsAll(listOf("Billing ptp payment method online", "$84.75", "Dec. 21, 2026", "Billing multi ptp view details pending status")))
        // back on the Billing tab, opened again, the pending promise's row shows where the past-due banner was
        tap("Billing multi ptp view details return to billing button")
        current = main
        current.findViewById<ViewGroup>(R.id.tabs_main).getChildAt(0).performClick()
        follow { "BillingFragment" !in shown() }
        current.findViewById<ViewGroup>(R.id.tabs_main).getChildAt(1).performClick()
        follow { "Billing ptp pending title" in texts() }
        assertTrue(texts().toString(), "Billing ptp pending title" in texts() && "Billing ptp past due title" !in texts())
        // the pending row's link shows its word and opens the promise's details
        assertTrue(texts().toString(), "View details" in texts())
        tap("View details")
        followTo("MultiPtpViewDetailsActivity")
    }

    @Test
    fun aPromiseInTwoInstalmentsIsSentAndItsDetailsShowBoth() {
        val page = R.id.container_second_installment_ptp
        choose(page, "Billing ptp payment method credit")
        val first = current.findViewById<View>(page).findViewById<EditText>(R.id.text_payment_amount_text)
        // a first instalment under the recommended $40.00 can't be sent
        first.setText("30.00")
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertFalse(submitButton(page).isEnabled)
        first.setText("40.00")
        submitAndViewDetails(page, """[{"date":"2026-12-25","amount":40.0,"paymentMethod":"CC"},{"date":"2026-12-29","amount":44.75,"paymentMethod":"CC"}]""")
        assertTrue(texts().containsAll(listOf("$40.00", "Dec. 25, 2026", "$44.75", "Dec. 29, 2026")))
        assertEquals(2, texts().count { it == "Billing multi ptp view details pending status" })
    }
}
