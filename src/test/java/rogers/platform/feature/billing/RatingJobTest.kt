package rogers.platform.feature.billing

import android.content.Intent
import android.preference.PreferenceManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evlatra.myaccount.AppJobTest
import com.evlatra.myaccount.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.binding.CreditCardNumberBindingAdapter
import java.util.concurrent.TimeUnit

/** Job 73: after a payment from the Billing tab (no survey targets it), a user who has opened the app 5 times asks to rate it. */
@Config(qualifiers = "h2000dp")
class RatingJobTest : AppJobTest() {

    private fun dialogs(): List<View> {
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all((current as FragmentActivity).supportFragmentManager.fragments).filterIsInstance<DialogFragment>()
            .mapNotNull { it.dialog?.takeIf { d -> d.isShowing }?.window?.decorView }
    }

    private fun seen(): List<String> = texts() + dialogs().flatMap { texts(it) }

    /** Taps what shows [text] (the clickable view that holds it), in a dialog or on the screen, once it shows. */
    private fun tap(text: String) {
        follow { text in seen() }
        var view = (dialogs() + current.window.decorView).firstNotNullOfOrNull { find(it, text) } ?: error("\"$text\" not in ${seen()}")
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
    }

    private fun type(row: Int, text: String) {
        follow { current.findViewById<View>(row) != null }
        fun field(view: View): EditText? = view as? EditText ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { field(g.getChildAt(it)) } }
        field(current.findViewById(row))!!.setText(text)
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
    }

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
        type(R.id.payment_details_amount, "84.75")
        val card = current.findViewById<WebView>(R.id.webview_card_number)
        (shadowOf(card).getJavascriptInterface("android") as CreditCardNumberBindingAdapter.WebAppInterface)
            .onSemafoneResponse("""{"semafoneToken":"tok-4242","cardScheme":"VISA","semafoneValidationState":"SUCCESS","maskedCardNumber":"************4242"}""")
        current.findViewById<ViewGroup>(R.id.payment_details_cc_expiry_date).getChildAt(1)
            .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        follow { dialogs().any { it.findViewById<View>(R.id.text_expiration_picker_confirm) != null } }
        dialogs().firstNotNullOf { it.findViewById<View>(R.id.text_expiration_picker_confirm) }.performClick()
        type(R.id.payment_details_cc_code, "123")
        tap("Billing payment details continue button")
        tap("Billing payment confirmation make payment button")
        tap("Billing payment confirmation pay now")
        follow { "Billing payment confirmation completed title" in seen() }
        tap("OK")
        // the payment page closes; the Billing tab hears of the payment, no survey targets it, so the rating prompt shows
        current = main
        follow { "Dialog rate app title" in seen() }
        assertTrue(seen().containsAll(listOf("Dialog rate app title", "Dialog rate app message")))
        tap("OK")
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        // the store's page of this app (follow() would open it: read it here)
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${app.packageName}", store.dataString)
    }
}
