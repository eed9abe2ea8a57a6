package rogers.platform.feature.billing

import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.evlatra.myaccount.AppJobTest
import com.evlatra.myaccount.R
import com.evlatra.myaccount.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.binding.CreditCardNumberBindingAdapter
import rogers.platform.view.widget.PlatformScrollView
import java.util.concurrent.TimeUnit

/** The Billing tab's payment-method row, pre-authorized chequing or credit card (autopay on) and manual payment (off). */
@Config(qualifiers = "h2000dp")
class PaymentMethodJobTest : AppJobTest() {

    private fun tap(text: String) {
        follow { text in texts() }
        var view = find(current.window.decorView, text) ?: error("\"$text\" not in ${texts()}")
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
    }

    private fun type(row: Int, text: String) {
        follow { current.findViewById<View>(row) != null }
        fun field(view: View): EditText? = view as? EditText ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { field(g.getChildAt(it)) } }
        field(current.findViewById(row))!!.setText(text)
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
    }

    /** Main's Billing tab, opened anew (as the user finds it after the payment-method screen closed), once it shows [method]. */
    private fun billingTab(method: String, fresh: Boolean = true) {
        if (fresh) launch(MainActivity.getStartIntent(app))
        current.findViewById<ViewGroup>(R.id.tabs_main).getChildAt(1).performClick()
        follow { method in texts() }
        assertTrue(texts().toString(), method in texts())
    }

    private fun paymentMethodScreen(from: String) {
        tap(from)
        follow { screens.last() == "PaymentMethodActivity" && "Payment method auto pay title" in texts() }
    }

    /** Ends where it began (paying by invoice): the stand-in's data is the same for the tests after it. */
    @Test
    fun preAuthorizedChequingOrCreditCardTurnsAutopayOnAndManualPaymentTurnsItOff() {
        signIn()
        billingTab("Billing payment method invoice", fresh = false)
        paymentMethodScreen("Billing payment method invoice")
        tap("Payment method pay bank")
        tap("Payment method autopay button confirm title")
        type(R.id.preauth_chequing_transit_code_input, "1234")
        type(R.id.preauth_chequing_bank_code_input, "001")
        type(R.id.preauth_chequing_account_number_input, "1234567")
        // the terms switch unlocks once the terms are scrolled to their end
        current.findViewById<PlatformScrollView>(R.id.scroll_view_scrollable_text).onScrollChanged(0, 1, 0, 0)
        current.findViewById<View>(R.id.switch_toggle).performClick()
        tap("Billing preauth chequing authorize button")
        // a transit number needs five digits
        follow { "Billing preauth chequing transit error" in texts() }
        assertTrue("Billing preauth chequing transit error" in texts())
        type(R.id.preauth_chequing_transit_code_input, "12345")
        tap("Billing preauth chequing authorize button")
        follow { "Billing autopay confirmation title" in texts() }
        assertTrue(backend.calls().any { it.startsWith("PUT /api/v1/accounts/AL100200300/paymentmethod ") && it.contains("\"methodOfPayment\":\"Bank\"") && it.contains("\"transitNumber\":\"12345\"") })
        tap("Billing autopay result button text")
        follow { current.isFinishing }
        billingTab("Billing payment method chequing")

        paymentMethodScreen("Billing payment method chequing")
        tap("Payment method creditcard option")
        tap("Payment method continue button")
        follow { current.findViewById<View>(R.id.webview_card_number) != null }
        // the card number page (Semafone) answers through the web view's "android" interface
        val card = current.findViewById<WebView>(R.id.webview_card_number)
        (shadowOf(card).getJavascriptInterface("android") as CreditCardNumberBindingAdapter.WebAppInterface)
            .onSemafoneResponse("""{"semafoneToken":"tok-4242","cardScheme":"VISA","semafoneValidationState":"SUCCESS","maskedCardNumber":"************4242"}""")
        current.findViewById<ViewGroup>(R.id.preauth_credit_cc_expiry_date).getChildAt(1)
            .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        val picker = { (current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull() }
        follow { picker() != null }
        picker()!!.dialog!!.findViewById<View>(R.id.text_expiration_picker_confirm).performClick()
        type(R.id.preauth_credit_cc_code, "123")
        tap("Billing preauth credit continue button")
        follow { "Billing autopay confirmation title" in texts() }
        assertTrue(backend.calls().any { it.startsWith("PUT /api/v1/accounts/AL100200300/paymentmethod ") && it.contains("\"methodOfPayment\":\"Card\"") && it.contains("tok-4242") })
        tap("Billing autopay result button text")
        follow { current.isFinishing }
        billingTab("Billing payment method credit")

        // back to paying by hand
        paymentMethodScreen("Billing payment method credit")
        tap("Payment method pay manual")
        tap("Payment method continue button")
        // the customer's account is consolidated (wireless and internet): the change to manual is confirmed in a dialog
        val confirm = app.getString(rogers.platform.feature.billing.R.string.payment_modal_confirm_button_title_internet)
        val dialog = { (current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog?.window?.decorView }
        follow { dialog()?.let { find(it, confirm) } != null }
        var button = find(dialog()!!, confirm)!!
        while (!button.isClickable && button.parent is View) button = button.parent as View
        button.performClick()
        follow { current.isFinishing }
        assertTrue(backend.calls().any { it.startsWith("PUT /api/v1/accounts/AL100200300/paymentmethod ") && it.contains("\"methodOfPayment\":\"Invoice\"") })
        billingTab("Billing payment method invoice")
    }

    /** The links to the payment method open its page: the customer pays by invoice, so it offers autopay by bank or card. */
    @Test
    fun thePaymentMethodLinksOpenThePaymentMethodPage() {
        signIn()
        for (path in listOf("/bill/paymentMethod", "/bill/editpaymentmethod")) {
            launch(Intent(Intent.ACTION_VIEW, Uri.parse("fidoapp://view$path")).setClassName(app, "com.evlatra.myaccount.ui.deeplink.DeeplinkActivity"))
            follow { screens.lastOrNull() == "PaymentMethodActivity" && "Payment method pay bank" in texts() }
            assertTrue(path, screens.lastOrNull() == "PaymentMethodActivity" && "Payment method pay bank" in texts())
            screens.clear()
        }
    }
}
