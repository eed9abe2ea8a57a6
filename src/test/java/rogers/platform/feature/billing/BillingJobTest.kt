package rogers.platform.feature.billing

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evlatra.myaccount.AppJobTest
import com.evlatra.myaccount.R
import com.evlatra.myaccount.ui.main.ptp.PromiseToPayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 38: the promise-to-pay page the Billing tab opens, with the amount owed from the stand-in's billing details and both instalment tabs. */
class BillingJobTest : AppJobTest() {

    private fun shown(): List<String> {
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all((current as FragmentActivity).supportFragmentManager.fragments).filter { it.isVisible }.map { it.javaClass.simpleName }
    }

    @Test
    fun promiseToPayShowsTheAmountOwedAndBothInstalmentPlans() {
        signIn()
        // the intent the Billing tab's router starts (FeatureBillingPresenterDelegate.getPromiseToPayIntent)
        launch(PromiseToPayActivity.getStartIntent(current, null))
        follow { current.findViewById<TextView>(R.id.total_amount_text_value)?.text?.isNotBlank() == true }
        println("CHECK ptp shown=${shown()} texts=${texts()}")
        assertTrue(shown().containsAll(listOf("PromiseToPayFragment", "OneInstalmentFragment", "TwoInstalmentPtpFragment")))
        // the last cycle's balance in the stand-in's billing details is 0.00
        assertEquals("$0.00", current.findViewById<TextView>(R.id.total_amount_text_value).text.toString())
    }
}
