package rogers.platform.feature.usage.ui.ppc

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evlatra.myaccount.R
import com.evlatra.myaccount.AppJobTest
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import rogers.platform.feature.usage.ui.plan.PlanFragment
import rogers.platform.feature.usage.ui.ppc.recommendedplan.common.PpcOrderResult

/**
 * The plan-change survey, opened by the Plan page after an order: its reasons are listed; "send" stays off until a
 * reason is ticked, then sends the feedback and closes with the feedback result, whose confirmation the Plan page shows.
 */
class PpcSurveyJobTest : AppJobTest() {

    private fun views(v: View = current.window.decorView): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aTickedReasonIsSentAndThePlanPageConfirmsIt() {
        val main = signIn()
        main.findViewById<ViewGroup>(R.id.tabs_main).getChildAt(0).performClick()
        follow { "UsagePagerFragment" in shown() }
        main.findViewById<TabLayout>(R.id.tabs_usage).getTabAt(2)!!.select()
        follow { "20 GB plan" in texts() }
        // the plan order flow's result, as the Plan page receives it: the Plan page opens the survey
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        val plan = all((main as FragmentActivity).supportFragmentManager.fragments).first { it is PlanFragment }
        plan.onActivityResult(4015, 3686, Intent().putExtra("KEY_ACTION_SELECTED", PpcOrderResult(category = "plan", name = "60 GB 5G plan", id = "PLAN60", price = "60.00")))
        followTo("PpcSurveyActivity")
        follow { "Ppc post survey page check box 1 text" in texts() }
        assertTrue(texts().containsAll(listOf("Ppc post survey page title", "Ppc post survey page check box 4 text")))

        views().filterIsInstance<RecyclerView>().forEach { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        follow { "Ppc post survey page button title" in texts() }
        val send = views().filterIsInstance<TextView>().first { it.text == "Ppc post survey page button title" }
        assertFalse(send.isEnabled)

        views().filterIsInstance<CheckBox>().first().performClick()
        follow { send.isEnabled }
        var button: View = send
        while (!button.isClickable) button = button.parent as View
        button.performClick()
        follow { current.isFinishing }
        assertEquals(3768, shadowOf(current).resultCode)
        // the survey's result goes back to the Plan page, which shows its confirmation
        shadowOf(main).receiveResult(current.intent, shadowOf(current).resultCode, shadowOf(current).resultIntent)
        current = main
        follow { "Ppc post survey confirm message" in texts() }
        assertTrue(texts().contains("Ppc post survey confirm message"))
    }
}
