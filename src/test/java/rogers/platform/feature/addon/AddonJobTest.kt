package rogers.platform.feature.addon

import android.content.Intent
import android.net.Uri
import com.evlatra.myaccount.AppJobTest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 28: the manage add-ons link ends on the line's add-ons from the stand-in (not the add-on error page). */
class AddonJobTest : AppJobTest() {

    @Test
    fun theManageAddOnsLinkListsTheLinesAddOns() {
        signIn()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("fidoapp://view/usage/plan/manage-addons"))
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo
        launch(link.setClassName(target.packageName, target.name))
        followTo("ManageAddonActivity")
        follow { "International text pack" in texts() || "Manage addon error title" in texts() }
        assertFalse(texts().toString(), "Manage addon error title" in texts())
        assertTrue(texts().containsAll(listOf("Voicemail", "International text pack", "$10.00/mo", "Call display")))
    }
}
