package rogers.platform.feature.usage

import android.view.View
import android.view.ViewGroup
import com.evlatra.myaccount.AppJobTest
import com.evlatra.myaccount.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowLooper

/** The overview's overage and talk-and-text rows open their details with the stand-in's usage (and satellite usage). */
class UsageDetailsJobTest : AppJobTest() {

    @Test
    fun talkAndTextRowOpensItsDetails() {
        signIn()
        current.findViewById<ViewGroup>(R.id.tabs_main).getChildAt(0).performClick()
        follow { "Talk and text" in texts() }
        current.findViewById<View>(rogers.platform.feature.usage.R.id.view_talk_text_view_details).performClick()
        followTo("TalkAndTextDetailsActivity")
        follow { texts().any { it.startsWith("Billing cycle") } }
        // the user scrolls the table down
        fun find(v: View): RecyclerView? = v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val list = find(current.window.decorView)!!
        val seen = texts().toMutableList()
        for (i in 0 until list.adapter!!.itemCount) { list.scrollToPosition(i); follow { true }; ShadowLooper.idleMainLooper(); seen += texts() }
        assertEquals("TalkAndTextDetailsActivity", screens.last())
        // the usage summary's bill cycle (2026-12-01 to 2026-12-31), 212 local minutes and 340 texts used
        assertTrue(seen.first().run { contains("Dec. 1") && contains("Dec. 31") })
        assertTrue(seen.containsAll(listOf("Talk minutes 212", "Text messages 340")))
        // the satellite usage call: 18 satellite texts sent, 2.5 MB of messages over data
        assertTrue(seen.containsAll(listOf("Stm satellite text header", "18 Stm messages", "2.5 MB")))
    }

    @Test
    fun overageRowOpensItsDetails() {
        signIn()
        follow { "You have overage charges" in texts() }
        (find(current.window.decorView, "You have overage charges")!!.parent as View).performClick()
        followTo("OverageDetailsActivity")
        follow { "\$20.00" in texts() }
        // 1.5 GB over at the plan's $10.00 a 1 GB block: two blocks charged
        assertTrue(texts().containsAll(listOf("Overage feature price format \$10.00 1 GB", "Overage row format 1.5 GB 2 1 GB", "\$20.00")))
    }
}
