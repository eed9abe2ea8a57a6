package rogers.platform.feature.billing

import android.app.DatePickerDialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.preference.PreferenceManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evlatra.myaccount.AppJobTest
import com.evlatra.myaccount.R
import com.evlatra.myaccount.ui.main.ptp.PromiseToPayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.binding.CreditCardNumberBindingAdapter
import java.util.concurrent.TimeUnit

/** The bill, its PDF and the histories, a payment and the rating asked after it, promise to pay (the Billing tab's overview is in MainTabsJobTest). */
@Config(qualifiers = "h2000dp")
class BillingJobTest : AppJobTest() {

    private fun fragments(): List<Fragment> {
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return (current as? FragmentActivity)?.let { all(it.supportFragmentManager.fragments) } ?: emptyList()
    }


    /** What the screen and its open dialogs show. */
    private fun seen(): List<String> =
        texts() + fragments().filterIsInstance<DialogFragment>().flatMap { d -> d.dialog?.window?.decorView?.let { texts(it) } ?: emptyList() }

    private fun find(text: String, view: View): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(text, view.getChildAt(it)) }
        else -> null
    }

    /** Taps what shows [text] (the clickable view that holds it), on the screen or in a dialog, once it shows. */
    private fun tap(text: String) {
        follow { text in seen() }
        val roots = fragments().filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView } + current.window.decorView
        var view = roots.firstNotNullOfOrNull { find(text, it) } ?: error("\"$text\" not in ${seen()}")
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
    }

    /** Types [text] into the field of the form row [row]. */
    private fun type(row: Int, text: String) {
        follow { current.findViewById<View>(row) != null }
        fun field(view: View): EditText? = view as? EditText ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { field(g.getChildAt(it)) } }
        field(current.findViewById(row))!!.setText(text)
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
    }

    /** The stand-in's data as this test found it, laid back after it (a payment changes the balance other tests read). */
    private val routes = ReflectionHelpers.getField<JsonObject>(backend, "routes")
    private val before = routes.deepCopy()

    @After
    fun layBackTheStandInsData() = before.entrySet().forEach { routes.add(it.key, it.value) }

    /** Pays [amount] by card on the make-payment page, to the completed dialog's OK. */
    private fun payByCard(amount: String = "84.75") {
        type(R.id.payment_details_amount, amount)
        // the card number page (Semafone) answers through the web view's "android" interface
        val card = current.findViewById<WebView>(R.id.webview_card_number)
        (shadowOf(card).getJavascriptInterface("android") as CreditCardNumberBindingAdapter.WebAppInterface)
            .onSemafoneResponse("""{"semafoneToken":"tok-4242","cardScheme":"VISA","semafoneValidationState":"SUCCESS","maskedCardNumber":"************4242"}""")
        current.findViewById<ViewGroup>(R.id.payment_details_cc_expiry_date).getChildAt(1)
            .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        follow { fragments().any { it is DialogFragment } }
        fragments().filterIsInstance<DialogFragment>().firstNotNullOf { it.dialog?.findViewById<View>(R.id.text_expiration_picker_confirm) }.performClick()
        type(R.id.payment_details_cc_code, "123")
        tap("Billing payment details continue button")
        tap("Billing payment confirmation make payment button")
        tap("Billing payment confirmation pay now")
        follow { "Billing payment confirmation completed title" in seen() }
        tap("OK")
    }

    private fun link(path: String) {
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("fidoapp://view$path")).setClassName(app, "com.evlatra.myaccount.ui.deeplink.DeeplinkActivity"))
    }

    @Test
    fun theBillsAndPaymentsShowAndABillOpensAsPdfThroughTheFileProvider() {
        signIn()
        // the Billing tab's view-bill button (its "View Bill" flag)
        current.findViewById<ViewGroup>(R.id.tabs_main).getChildAt(1).performClick()
        tap("Billing view bill btn")
        follow { "Dec. 1, 2026" in texts() }
        assertTrue(texts().containsAll(listOf("Dec. 1, 2026", "Nov. 1, 2026", "$84.75")))
        val viewer = ComponentName("viewer.pdf", "viewer.pdf.ViewActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(viewer)
        shadowOf(app.packageManager).addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW, "application/pdf").apply { addDataScheme("content"); addCategory(Intent.CATEGORY_DEFAULT) })
        tap("Dec. 1, 2026")
        var opened: Intent? = null
        val deadline = System.currentTimeMillis() + 20_000
        while (opened == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            opened = shadowOf(app).nextStartedActivity
        }
        assertTrue(backend.calls().any { it.startsWith("GET /pages/api/britebill/docs/BILL-2026-12") })
        assertEquals("com.evlatra.myaccount.fileprovider", opened!!.data!!.authority)
        assertTrue(app.contentResolver.openInputStream(opened.data!!)!!.reader().readText().contains("stand-in bill"))
        tap("Payment history tab title")
        follow { "Payment history reference number PMT-000118" in texts() }
        assertTrue("Payment history reference number PMT-000118" in texts())
    }

    @Test
    fun aPaymentIsSentConfirmedAndShownInThePaymentHistory() {
        signIn()
        link("/bill/payment")
        followTo("MakePaymentActivity")
        follow { "$84.75" in texts() }
        // the amount field checks what is typed: nothing, then more than the balance plus 1,000.00
        type(R.id.payment_details_amount, "")
        assertTrue("Billing payment details invalid message" in texts())
        type(R.id.payment_details_amount, "200000")
        assertTrue("Billing payment details overpay message 1,084.75" in texts())
        payByCard("42.10")
        assertTrue(backend.calls().any { it.startsWith("POST /api/v1/accounts/AL100200300/payments ") && it.contains("tok-4242") })
        // the history lists the amount paid, and the balance drops by it
        link("/bill/viewbillhistory")
        follow { "Payment history reference number PMT-000131" in texts() }
        assertTrue(texts().toString(), texts().containsAll(listOf("Payment history reference number PMT-000131", "$42.10")))
        current.onBackPressed()
        follow { "BillingFragment" in shown() && "$42" in texts() }
        assertTrue(texts().toString(), texts().containsAll(listOf("$42", ".65")))
    }

    /** After a payment from the Billing tab (no survey targets it), a user who has opened the app 5 times is asked to rate it; the prompt's OK opens the app's store page. */
    @Test
    fun afterAPaymentTheRatingPromptShowsAndItsButtonOpensTheStore() {
        signIn()
        // the host's state: five launches since the last prompt (none shown yet)
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("PREF_APP_LAUNCHES_SINCE_LAST_RATING", 5).commit()
        val main = current
        main.findViewById<ViewGroup>(R.id.tabs_main).getChildAt(1).performClick()
        follow { "BillingFragment" in shown() }
        tap("Billing make payment btn")
        followTo("MakePaymentActivity")
        follow { "$84.75" in texts() }
        payByCard()
        // the payment page closes; the Billing tab hears of the payment and, with no survey, shows the prompt
        current = main
        follow { "Dialog rate app title" in seen() }
        // asked once: no second prompt follows, and none stays after OK
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(50) }
        assertEquals(1, seen().count { it == "Dialog rate app title" })
        assertTrue(seen().containsAll(listOf("Dialog rate app title", "Dialog rate app message")))
        tap("OK")
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertTrue("Dialog rate app title" !in seen())
        // the store's page of this app (follow() would open it: read it here)
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${app.packageName}", store.dataString)
    }

    @Test
    fun aBillWithoutADueDateStillShowsTheBalanceOnTheBillingTab() {
        routes.getAsJsonObject("GET /api/v1/accounts/AL100200300/billing/details").getAsJsonObject("bill").add("dueDate", JsonNull.INSTANCE)
        signIn()
        current.findViewById<ViewGroup>(R.id.tabs_main).getChildAt(1).performClick()
        follow { "$84" in texts() }
        assertTrue(texts().toString(), texts().containsAll(listOf("$84", ".75", "Billing payment method invoice")))
        assertTrue(texts().toString(), texts().none { it.startsWith("Billing payment required by") })
    }

    @Test
    fun theInternetOneTimePaymentLinkOpensTheMakePaymentPage() {
        signIn()
        link("/bill/internet_onetime_payment")
        followTo("MakePaymentActivity")
        follow { "$84.75" in texts() }
        assertTrue("$84.75" in texts())
    }

    @Test
    fun promiseToPayShowsTheAmountOwedAndBothInstalmentPlans() {
        signIn()
        // the intent the Billing tab's router starts (FeatureBillingPresenterDelegate.getPromiseToPayIntent)
        launch(PromiseToPayActivity.getStartIntent(current, null))
        follow { current.findViewById<TextView>(R.id.total_amount_text_value)?.text?.isNotBlank() == true }
        assertTrue(shown().containsAll(listOf("PromiseToPayFragment", "OneInstalmentFragment", "TwoInstalmentPtpFragment")))
        // the last cycle's balance in the stand-in's billing details, past due
        assertEquals("$84.75", current.findViewById<TextView>(R.id.total_amount_text_value).text.toString())
        // a date picked for a promise by online banking shows in its field
        tap("Billing ptp payment method")
        tap("Billing ptp payment method online")
        val date = current.findViewById<View>(R.id.container_one_instalment).findViewById<EditText>(R.id.edit_text)
        follow { date.text.isNotEmpty() }
        date.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        fun picker() = fragments().filterIsInstance<DialogFragment>().firstNotNullOfOrNull { it.dialog as? DatePickerDialog }
        follow { picker() != null }
        picker()!!.run { updateDate(2026, 11, 19); getButton(DatePickerDialog.BUTTON_POSITIVE).performClick() }
        follow { date.text.toString() == "2026/12/19" }
        assertEquals("2026/12/19", date.text.toString())
    }
}
