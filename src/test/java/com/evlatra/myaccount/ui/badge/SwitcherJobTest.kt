package com.evlatra.myaccount.ui.badge

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evlatra.myaccount.AppJobTest
import com.evlatra.myaccount.R
import com.evlatra.myaccount.ui.badge.dialog.SelectionDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The Usage header's badge lists the customer's two lines; choosing the other one reloads the tab for it. */
class SwitcherJobTest : AppJobTest() {

    private fun fragments(): List<Fragment> {
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all((current as FragmentActivity).supportFragmentManager.fragments)
    }

    @Test
    fun theBadgeListsTheLinesAndSwitchesToTheChosenOne() {
        signIn()
        follow { fragments().any { it is BadgeFragment && it.binding.badgeTitleLayout.isEnabled } }
        val badge = fragments().filterIsInstance<BadgeFragment>().first()
        badge.binding.badgeTitleLayout.performClick()
        follow { fragments().any { it is SelectionDialogFragment && it.view != null } }
        val dialog = fragments().filterIsInstance<SelectionDialogFragment>().first().requireView()
        assertEquals(listOf("Alex: 613-555-0142", "Sam: 613-555-0177"), texts(dialog).take(2))

        val rows = dialog.findViewById<RecyclerView>(R.id.selection_dialog_recycler_view)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.text_title).performClick()
        follow { texts(badge.binding.root) == listOf("Sam", "613-555-0177") }
        assertEquals(listOf("Sam", "613-555-0177"), texts(badge.binding.root))
        assertTrue(backend.calls().any { it.contains("SB6135550177/usage/summary") })
    }
}
