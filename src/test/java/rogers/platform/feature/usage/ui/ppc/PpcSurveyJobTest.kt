package rogers.platform.feature.usage.ui.ppc

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evlatra.myaccount.AppJobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import rogers.platform.feature.usage.ui.ppc.recommendedplan.PpcSurveyActivity
import rogers.platform.feature.usage.ui.ppc.recommendedplan.common.PpcOrderResult

/**
 * Job 32: the plan-change survey, opened as the Plan page opens it after an order: its reasons are listed; "send" stays off
 * until a reason is ticked, then sends the feedback and closes with the feedback result.
 */
class PpcSurveyJobTest : AppJobTest() {

    private fun views(v: View = current.window.decorView): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aTickedReasonIsSentAndTheSurveyCloses() {
        signIn()
        launch(PpcSurveyActivity.getStartIntent(current, PpcOrderResult(category = "plan", name = "60 GB 5G plan", id = "PLAN60", price = "60.00")))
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
    }
}
