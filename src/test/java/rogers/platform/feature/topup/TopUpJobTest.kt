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
import org.robolectric.util.ReflectionHelpers
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import rogers.platform.feature.shop.Screen

/**
 * A top-up bought from the Shop tab (the add-data confirmation page, then addTopUp), a monthly one from the
 * usage overview's add-data bottom sheet (offered as the stand-in has both kinds), and the current top-ups that
 * Manage data lists from the stand-in, where a monthly top-up is cancelled (the DELETE) and no longer listed.
 */
class TopUpJobTest : AppJobTest() {

    private val topUps = "/api/v1/accounts/AL100200300/services/non-shared/SB6135550142/topups"

    /** The dialog the user sees: the last one shown that still shows (a loading dialog may have come and gone after it). */
    private fun dialog() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    private fun dialogTexts() = dialog()?.let { texts(it.window!!.decorView) }.orEmpty()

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
        follow { "Shop top ups title 3GB" in Screen.composeTexts(current.window.decorView) }
        Screen.tapCompose(current.window.decorView, "Add ons add to cart", 1)   // the second top-up, 3 GB
        followTo("AddDataActivity")
        follow { "Confirm btn purchase" in texts() }
        assertTrue(texts().toString(), "3 GB for $30.00" in texts())

        Screen.tap(current.window.decorView, "Confirm btn purchase")
        follow { "3 GB added" in dialogTexts() }
        assertTrue(dialogTexts().toString(), "3 GB added" in dialogTexts())
        assertTrue(backend.calls().any { it.startsWith("POST $topUps/TOP3GB") })

        // the top-up bought, not another, joins the current ones
        openManageData()
        assertTrue(texts().toString(), texts().containsAll(listOf("Manage data ott", "3 GB", "$30.00")))
        assertFalse(texts().toString(), "$15.00" in texts())
    }

    @Test
    fun aCancelledMonthlyTopUpIsSentConfirmedAndNoLongerListed() {
        signIn()
        openManageData()
        assertTrue(texts().toString(), texts().containsAll(listOf("5 GB", "$25.00/month")))

        Screen.tap(current.window.decorView, "Manage data mdt cancel")
        follow { "Cancel monthly topup confirm" in dialogTexts() }
        assertTrue(dialogTexts().toString(), "Your 5 GB monthly top-up will be cancelled on Jan. 1, 2027." in dialogTexts())
        Screen.tap(dialog()!!.window!!.decorView, "Cancel monthly topup confirm")
        followTo("CancelDataActivity")
        follow { "Cancel monthly topup return" in texts() }
        assertTrue(texts().toString(), "Your 5 GB monthly top-up has been cancelled. It stays active until Jan. 1, 2027." in texts())
        assertTrue(backend.calls().any { it.startsWith("DELETE $topUps/MTH5GB") })

        Screen.tap(current.window.decorView, "Cancel monthly topup return")
        openManageData()
        assertFalse(texts().toString(), "$25.00/month" in texts())
    }

    @Test
    fun theUsageOverviewsAddDataSheetLeadsToAMonthlyTopUp() {
        // the sheet is offered when the line has both kinds of top-ups: a monthly one joins the stand-in's one-time ones
        val available = ReflectionHelpers.getField<JsonObject>(backend, "routes").getAsJsonArray("GET $topUps/available")
        val monthly = JsonParser.parseString("""{"code": "MTH2GB", "description": {"en": "2 GB monthly data", "fr": "2 Go de données mensuel"},
            "size": {"value": "2", "unit": "GB"}, "price": {"value": "10.00", "unit": "DOLLARS"}, "type": "monthly",
            "links": [{"rel": "purchase/top-up", "href": "http://127.0.0.1:8080$topUps/MTH2GB"}]}""")
        available.add(monthly)
        try { buyAMonthlyTopUpFromTheSheet() } finally { available.remove(monthly) }
    }

    private fun buyAMonthlyTopUpFromTheSheet() {
        signIn()
        current.findViewById<ViewGroup>(R.id.tabs_main).getChildAt(0).performClick()
        follow { "UsageOverviewFragment" in shown() }
        follow { "Usage add data" in texts() }
        Screen.tap(current.window.decorView, "Usage add data")
        follow { dialogTexts().isNotEmpty() }
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(listOf("Add data dialog ott", "Add data dialog mdt")))
        Screen.tap(dialog()!!.window!!.decorView, "Add data dialog mdt")
        followTo("AddDataActivity")
        follow { "2 GB$10.00" in texts() }
        Screen.tap(current.window.decorView, "2 GB$10.00")
        follow { "Confirm btn purchase" in texts() }
        assertTrue(texts().toString(), "2 GB for $10.00/month" in texts())
        Screen.tap(current.window.decorView, "Confirm btn purchase")
        follow { dialogTexts().any { "2 GB" in it } }
        assertTrue(dialogTexts().toString(), "2 GB added" in dialogTexts())
        assertTrue(backend.calls().any { it.startsWith("POST $topUps/MTH2GB") })
    }
}
