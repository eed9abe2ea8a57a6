package rogers.platform.feature.topup

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import com.evlatra.myaccount.AppJobTest
import com.evlatra.myaccount.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import rogers.platform.feature.shop.Screen

/**
 * Jobs 25 and 26: a top-up bought from the Shop tab (the add-data confirmation page, then addTopUp) and the current top-ups that
 * Manage data lists from the stand-in, where a monthly top-up is cancelled (the DELETE) and no longer listed.
 */
class TopUpJobTest : AppJobTest() {

    private val topUps = "/api/v1/accounts/AL100200300/services/non-shared/SB6135550142/topups"

    private fun dialogTexts() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { texts(it.window!!.decorView) }.orEmpty()

    private fun openManageData() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("fidoapp://view/usage/managedata"))
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo
        launch(link.setClassName(target.packageName, target.name))
        followTo("ManageDataActivity")
        follow { "Manage data total data" in texts() }
    }

    @Test
    fun aTopUpBoughtInTheShopIsSentConfirmedAndListedInManageData() {
        signIn()
        current.findViewById<ViewGroup>(R.id.tabs_main).getChildAt(3).performClick()
        follow { "Shop top ups title 1GB" in Screen.composeTexts(current.window.decorView) }
        Screen.tapCompose(current.window.decorView, "Add ons add to cart")   // the first top-up, 1 GB
        followTo("AddDataActivity")
        follow { "Confirm btn purchase" in texts() }
        assertTrue(texts().toString(), "1 GB for $15.00" in texts())

        Screen.tap(current.window.decorView, "Confirm btn purchase")
        follow { "1 GB added" in dialogTexts() }
        assertTrue(dialogTexts().toString(), "1 GB added" in dialogTexts())
        assertTrue(backend.calls().any { it.startsWith("POST $topUps/TOP1GB") })

        openManageData()
        assertTrue(texts().containsAll(listOf("Manage data ott", "1 GB", "$15.00")))
    }

    @Test
    fun aCancelledMonthlyTopUpIsSentConfirmedAndNoLongerListed() {
        signIn()
        openManageData()
        assertTrue(texts().toString(), texts().containsAll(listOf("5 GB", "$25.00/month")))

        Screen.tap(current.window.decorView, "Manage data mdt cancel")
        follow { "Cancel monthly topup confirm" in dialogTexts() }
        assertTrue(dialogTexts().toString(), "Your 5 GB monthly top-up will be cancelled on Jan. 1, 2027." in dialogTexts())
        Screen.tap(ShadowDialog.getLatestDialog().window!!.decorView, "Cancel monthly topup confirm")
        followTo("CancelDataActivity")
        follow { "Cancel monthly topup return" in texts() }
        assertTrue(texts().toString(), "Your 5 GB monthly top-up has been cancelled. It stays active until Jan. 1, 2027." in texts())
        assertTrue(backend.calls().any { it.startsWith("DELETE $topUps/MTH5GB") })

        Screen.tap(current.window.decorView, "Cancel monthly topup return")
        openManageData()
        assertFalse(texts().toString(), "$25.00/month" in texts())
    }

}
