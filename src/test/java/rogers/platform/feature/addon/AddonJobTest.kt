package rogers.platform.feature.addon

import android.content.Intent
import android.net.Uri
import com.evlatra.myaccount.AppJobTest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import rogers.platform.feature.shop.Screen

/**
 * Job 28: the manage add-ons link ends on the line's add-ons from the stand-in (not the add-on error page), and an available
 * add-on opens its details with its order summary.
 */
class AddonJobTest : AppJobTest() {

    @Test
    fun theManageAddOnsLinkListsTheLinesAddOnsAndOpensOnesDetails() {
        signIn()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("fidoapp://view/usage/plan/manage-addons"))
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo
        launch(link.setClassName(target.packageName, target.name))
        followTo("ManageAddonActivity")
        follow { "International text pack" in texts() || "Manage addon error title" in texts() }
        assertFalse(texts().toString(), "Manage addon error title" in texts())
        assertTrue(texts().containsAll(listOf("Voicemail", "International text pack", "$10.00/mo", "Call display")))

        Screen.tap(current.window.decorView, "International text pack")
        follow { "Order summary heading" in Screen.composeTexts(current.window.decorView) }
        assertTrue(texts().toString(), "Unlimited texts from Canada to international numbers" in texts())
        assertTrue(Screen.composeTexts(current.window.decorView).containsAll(listOf("International text pack", "$10.00/mo")))
    }
}
