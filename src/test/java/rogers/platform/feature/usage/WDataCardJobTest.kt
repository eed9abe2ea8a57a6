package rogers.platform.feature.usage

import android.content.Intent
import android.net.Uri
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.evlatra.myaccount.AppJobTest
import com.evlatra.myaccount.ui.pin.allViews
import com.evlatra.myaccount.ui.pin.signInByPin
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Job 16: the usage overview shows the W data-profile card from the line's profile (the "Project W Profile" flag on); a change
 * made on Manage data's W switch (a CTN sign-in, the "Project W OptInOut" flag) is sent to the profile (putProfile).
 */
class WDataCardJobTest : AppJobTest() {

    private val profile = "/w/profile/v2/AL100200300/SB6135550142"

    /** For this sign-in only: the config with [flags] on, and the line's profile entitled, with [dataProtection]. */
    private fun layOver(dataProtection: String, vararg flags: String) {
        val config = JsonParser.parseString(File("stubs/backend/routes.json").readText()).asJsonObject["GET /akamai/config"].asJsonObject
        for (flag in flags) config["features"].asJsonArray.add(JsonParser.parseString("""{"featureId": "$flag", "featureEnabled": true,
            "appliesTo": [{"language": "*", "osPlatform": "Android", "minOsVersion": "*", "maxOsVersion": "*", "minVersion": "*", "maxVersion": "*"}]}"""))
        backend.once("GET /akamai/config", config.toString())
        backend.once("GET $profile", """{"status": {"code": "200.000", "codeName": "Success"},
            "content": {"dataProtection": {"entitled": true, $dataProtection}, "links": []}}""")
    }

    @Test
    fun blockedProfileShowsTheWCard() {
        layOver(""""blocked": true, "optedIn": true, "customerOptChangedInCycle": false, "customerBlockedInCycle": true""", "Project W Profile")
        val seen = backend.calls().size
        signIn()
        follow { "Project w usage blocked title" in texts() }
        assertTrue(backend.calls().drop(seen).any { it.startsWith("GET $profile") })
        // the blocked card, with its button to add data
        assertTrue(texts().containsAll(listOf("Project w usage blocked title", "Project w usage unblock btn text")))
        // the card stands in place of the data meter (12.6 GB left)
        assertFalse(texts().any { "12.6" in it })
    }

    @Test
    fun manageDataSwitchSendsTheConfirmedChange() {
        layOver(""""blocked": false, "optedIn": false, "customerOptChangedInCycle": false, "customerBlockedInCycle": false""", "Project W OptInOut")
        val seen = backend.calls().size
        signInByPin()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("fidoapp://view/usage/managedata"))
        launch(link.setClassName(app, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name))
        follow { "Manage data total data" in texts() }
        allViews(current.window.decorView).filterIsInstance<RecyclerView>().forEach { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        val switch = { allViews(current.window.decorView).filterIsInstance<SwitchCompat>().singleOrNull() }
        follow { switch() != null }
        assertTrue(texts().contains("Project w manage data title Project w feature disabled"))
        val dialog = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView }
        fun answer(button: String) {
            follow { dialog()?.let { find(it, button) } != null }
            assertTrue(texts(dialog()!!).contains("Project w manage data optin confirm message Jan. 1, 2027"))   // the next bill date
            find(dialog()!!, button)!!.performClick()
        }
        // turned on, then cancelled: the switch goes back off and nothing is sent
        switch()!!.performClick()
        answer("Project w manage data optin confirm btn cancel")
        follow { !switch()!!.isChecked }
        assertFalse(switch()!!.isChecked)
        // turned on and confirmed: the change is sent and the switch stays on (a refused change turns it back with an error)
        switch()!!.performClick()
        answer("Project w manage data optin confirm btn confirm")
        follow { backend.calls().drop(seen).any { it.startsWith("PUT ") } }
        val t = System.currentTimeMillis()
        follow { System.currentTimeMillis() - t > 1000 }
        assertEquals(listOf("PUT $profile {\"optInStatus\":true}"), backend.calls().drop(seen).filter { it.startsWith("PUT ") })
        assertTrue(switch()!!.isChecked)
        assertFalse(dialog()?.let { texts(it) }.orEmpty().contains("Project w optinout error title"))
    }
}
