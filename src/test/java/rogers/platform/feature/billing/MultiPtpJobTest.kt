package rogers.platform.feature.billing

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.evlatra.myaccount.AppJobTest
import com.evlatra.myaccount.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import rogers.platform.feature.billing.databinding.ItemPtpBinding

/** Job 39: a promise to pay in two instalments, from the Billing tab's pending-promise row to its details. */
@Config(qualifiers = "h2000dp")
class MultiPtpJobTest : AppJobTest() {

    /** The customer's promise to pay as the backend holds it once set up in two instalments. */
    private val promise = """{"status":{"code":"200.000","codeName":"Success"},"content":{"createEligibility":false,"reportPayment":false,"ptpNType":false,
        "installments":[{"installmentID":"I1","date":"2026-12-20T00:00:00","amount":40.00,"paymentMethod":"CC","status":"pending"},
        {"installmentID":"I2","date":"2027-01-05T00:00:00","amount":44.75,"paymentMethod":"CC","status":"pending"}]}}"""

    @Test
    fun thePendingPromiseShowsBothInstalmentsInItsDetails() {
        backend.once("GET /api/v2/accounts/AL100200300/promisetopay", promise)
        signIn()
        current.findViewById<ViewGroup>(R.id.tabs_main).getChildAt(1).performClick()
        val pending = app.getString(rogers.platform.feature.billing.R.string.billing_ptp_pending_title)
        follow { find(current.window.decorView, pending) != null }
        // the row's "view details" link: the details page reads the promise again
        backend.once("GET /api/v2/accounts/AL100200300/promisetopay", promise)
        var row = find(current.window.decorView, pending)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        DataBindingUtil.getBinding<ItemPtpBinding>(row)!!.amountText.performClick()
        follow { "$44.75" in texts() }
        assertTrue(texts().containsAll(listOf("$40.00", "Dec. 20, 2026", "$44.75", "Jan. 5, 2027")))
    }
}
