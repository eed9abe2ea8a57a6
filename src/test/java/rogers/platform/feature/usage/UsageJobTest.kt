package rogers.platform.feature.usage

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.evlatra.myaccount.AppJobTest
import com.evlatra.myaccount.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Jobs 12 and 13: the Usage tab's pager (the line's pages, the line badge) and the overview's meters from the stand-in's usage summary. */
class UsageJobTest : AppJobTest() {

    private fun shown(): List<String> {
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all((current as FragmentActivity).supportFragmentManager.fragments).filter { it.isVisible }.map { it.javaClass.simpleName }
    }

    private fun openLink(link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        launch(intent.setClassName(target.packageName, target.name))
        followTo("MainActivity")
    }

    private fun pager() = current.findViewById<ViewPager>(R.id.pager_usage)

    @Test
    fun usageTabShowsTheLinesPagesAndBadge() {
        signIn()
        current.findViewById<ViewGroup>(R.id.tabs_main).getChildAt(0).performClick()
        follow { "12.6" in texts() }
        println("CHECK usage tab ${texts()}")
        // the line badge (service details: Alex, 613-555-0142) and the line's three pages
        assertTrue(texts().containsAll(listOf("Alex", "613-555-0142", "Usage overview title", "Usage phone title", "Usage plan title")))
        assertTrue(shown().containsAll(listOf("UsagePagerFragment", "UsageOverviewFragment")))
    }

    @Test
    fun viewDataUsageLinkShowsTheDataMeter() {
        signIn()
        openLink("fidoapp://view/usage/viewdatausage")
        follow { "12.6" in texts() }
        println("CHECK overview ${texts()}")
        // usage summary: 12.6 GB remaining of 20 GB
        val texts = texts()
        assertEquals("GB", texts[texts.indexOf("12.6") + 1])
        assertTrue(texts.containsAll(listOf("Remaining data", "0 GB", "20 GB", "Talk and text", "Unlimited")))
        assertEquals(0, pager().currentItem)
    }
}
