package rogers.platform.feature.usage

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evlatra.myaccount.AppJobTest
import com.evlatra.myaccount.R
import com.evlatra.myaccount.ui.badge.BadgeFragment
import com.evlatra.myaccount.ui.badge.dialog.SelectionDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The Usage badge's accessories row opens the accessories page with the stand-in's agreement, and its row the agreement's details. */
class AccessoriesJobTest : AppJobTest() {

    private fun fragments(): List<Fragment> {
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all((current as FragmentActivity).supportFragmentManager.fragments)
    }

    @Test
    fun accessoriesRowShowsTheAgreementAndItsDetails() {
        signIn()
        // the Usage header's badge lists the accessories row below the lines; the user picks it
        follow { fragments().any { it is BadgeFragment && it.binding.badgeTitleLayout.isEnabled } }
        fragments().filterIsInstance<BadgeFragment>().first().binding.badgeTitleLayout.performClick()
        follow { fragments().any { it is SelectionDialogFragment && it.view != null } }
        val rows = fragments().filterIsInstance<SelectionDialogFragment>().first().requireView().findViewById<RecyclerView>(R.id.selection_dialog_recycler_view)
        rows.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.text_title).performClick()
        follow { "AccessoriesFragment" in shown() && "Accessories agreement id AG100200" in texts() }
        // the stand-in's two agreements, $276.00 left to pay in all
        assertTrue(texts().containsAll(listOf("Accessories agreement id AG100200", "Accessories agreement id AG100300", "$276.00")))
        // the agreement's row: its text's nearest clickable view
        var row: View? = find(current.window.decorView, "Accessories agreement id AG100200")
        while (row != null && !row.isClickable) row = row.parent as? View
        row!!.performClick()
        follow { screens.last() == "AccessoriesActivity" && "Accessories agreement id AG100200" in texts() }
        assertEquals("AccessoriesActivity", screens.last())
        // agreement AG100200's details: a 24-month term at $15.00 a month
        assertTrue(texts().containsAll(listOf("Accessories agreement id AG100200", "Accessories details financing term 24", "15", ".00")))
    }
}
