package rogers.platform.feature.usage

import android.content.Intent
import android.net.Uri
import androidx.viewpager.widget.ViewPager
import com.evlatra.myaccount.AppJobTest
import com.evlatra.myaccount.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The overview's meters from the stand-in's usage summary (the Usage tab's pager is in MainTabsJobTest). */
class UsageJobTest : AppJobTest() {

    private fun openLink(link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        launch(intent.setClassName(target.packageName, target.name))
        followTo("MainActivity")
    }

    private fun pager() = current.findViewById<ViewPager>(R.id.pager_usage)

    @Test
    fun viewDataUsageLinkShowsTheDataMeter() {
        signIn()
        openLink("fidoapp://view/usage/viewdatausage")
        follow { "12.6" in texts() }
        // usage summary: 12.6 GB remaining of 20 GB
        val texts = texts()
        assertEquals("GB", texts[texts.indexOf("12.6") + 1])
        assertTrue(texts.containsAll(listOf("Remaining data", "0 GB", "20 GB", "Talk and text", "Unlimited")))
        assertEquals(0, pager().currentItem)
    }

    /** The in-app link to a page of the Usage tab's pager: the plan page is selected and shows the stand-in's plan. */
    @Test
    fun planLinkSelectsThePlanPage() {
        signIn()
        openLink("fidoapp://view/usage/plan")
        follow { pager().currentItem == 2 && "20 GB plan" in texts() }
        assertEquals(2, pager().currentItem)
        assertTrue("20 GB plan" in texts())
    }
}
