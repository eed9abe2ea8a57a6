package rogers.platform.feature.internet

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evlatra.myaccount.AppJobTest
import com.evlatra.myaccount.R
import com.evlatra.myaccount.ui.badge.BadgeFragment
import com.evlatra.myaccount.ui.badge.dialog.SelectionDialogFragment
import org.junit.Assert.assertTrue
import org.junit.Test

/** The customer's home-internet line, chosen on the Usage badge, shows its usage, equipment and plan pages. */
class InternetJobTest : AppJobTest() {

    private fun fragments(): List<Fragment> {
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all((current as FragmentActivity).supportFragmentManager.fragments)
    }

    @Test
    fun theInternetLineShowsItsUsageEquipmentAndPlan() {
        signIn()
        follow { fragments().any { it is BadgeFragment && it.binding.badgeTitleLayout.isEnabled } }
        fragments().filterIsInstance<BadgeFragment>().first().binding.badgeTitleLayout.performClick()
        follow { fragments().any { it is SelectionDialogFragment && it.view != null } }
        val rows = fragments().filterIsInstance<SelectionDialogFragment>().first().requireView()
            .findViewById<RecyclerView>(R.id.selection_dialog_recycler_view)
        rows.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.text_title).performClick()
        // the pick itself shows the internet line's pages
        follow { texts().containsAll(listOf("485.5", "Serial number: XB7-55501")) }
        // the usage page's meter (485.5 GB left of 500 GB) and the equipment page beside it
        assertTrue(texts().containsAll(listOf("485.5", "GB", "Remaining data", "500 GB")))
        assertTrue(texts().containsAll(listOf("Wi-Fi gateway XB7", "Serial number: XB7-55501", "MAC address: 00:1A:2B:3C:4D:5E")))
        current.findViewById<ViewPager>(R.id.pager_usage).currentItem = 2
        follow { "Internet 500u" in texts() }
        assertTrue(texts().containsAll(listOf("Internet 500u", "Unlimited usage")))
    }
}
