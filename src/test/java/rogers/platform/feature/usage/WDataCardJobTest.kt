package rogers.platform.feature.usage

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evlatra.myaccount.AppJobTest
import com.evlatra.myaccount.R
import com.evlatra.myaccount.ui.badge.BadgeFragment
import com.evlatra.myaccount.ui.badge.dialog.SelectionDialogFragment
import com.evlatra.myaccount.ui.pin.allViews
import com.evlatra.myaccount.ui.pin.signInByPin
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/**
 * The usage overview shows the W data-profile card from the line's profile (the "Project W Profile" flag on; Sam's
 * line, chosen on the badge, is entitled and blocked); a change made on Manage data's W switch (a CTN sign-in, the
 * "Project W OptInOut" flag; Alex's line is entitled, opted out) is sent to the profile (putProfile).
 */
class WDataCardJobTest : AppJobTest() {

    private val profile = "/w/profile/v2/AL100200300/SB6135550142"

    @Test
    fun blockedProfileShowsTheWCard() {
        signIn()
        val seen = backend.calls().size
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        val fragments = { all((current as FragmentActivity).supportFragmentManager.fragments) }
        follow { fragments().any { it is BadgeFragment && it.binding.badgeTitleLayout.isEnabled } }
        fragments().filterIsInstance<BadgeFragment>().first().binding.badgeTitleLayout.performClick()
        follow { fragments().any { it is SelectionDialogFragment && it.view != null } }
        val rows = fragments().filterIsInstance<SelectionDialogFragment>().first().requireView().findViewById<RecyclerView>(R.id.selection_dialog_recycler_view)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.text_title).performClick()
        follow { "Project w usage blocked title" in texts() }
        assertTrue(backend.calls().drop(seen).any { it.startsWith("GET /w/profile/v2/AL100200300/SB6135550177") })
        // the blocked card, with its button to add data
        assertTrue(texts().containsAll(listOf("Project w usage blocked title", "Project w usage unblock btn text")))
        // the card stands in place of the data meter (16.9 GB left)
        assertFalse(texts().any { "16.9" in it })
        // the user taps the unblock word (its button holds it): add data lists the line's top-ups
        generateSequence(find(current.window.decorView, "Project w usage unblock btn text")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        follow { "AddDataActivity" in screens && "2 GB$20.00" in texts() }
        assertTrue(texts().toString(), texts().containsAll(listOf("2 GB$20.00", "5 GB$40.00")))
    }

    @Test
    fun manageDataSwitchSendsTheConfirmedChange() {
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

    @Test
    fun anOptedInUserTurningTheSwitchOffIsAskedWithTheOverageRate() {
        // the line is opted in for this test; the other job tests of this process see the profile as it was
        val routes = ReflectionHelpers.getField<JsonObject>(backend, "routes")
        val before = routes.get("GET $profile").deepCopy()
        routes.getAsJsonObject("GET $profile").getAsJsonObject("content").getAsJsonObject("dataProtection").addProperty("optedIn", true)
        try {
            val seen = backend.calls().size
            signInByPin()
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("fidoapp://view/usage/managedata"))
            launch(link.setClassName(app, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name))
            follow { "Manage data total data" in texts() }
            allViews(current.window.decorView).filterIsInstance<RecyclerView>().forEach { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            val switch = { allViews(current.window.decorView).filterIsInstance<SwitchCompat>().singleOrNull() }
            follow { switch() != null }
            assertTrue(texts().contains("Project w manage data title Project w feature enabled"))
            val dialog = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView }
            // turned off: the dialog names the plan's overage rate ($10.00 a GB) and the next bill date; cancelled, nothing is sent
            switch()!!.performClick()
            follow { dialog()?.let { find(it, "Project w manage data optin confirm btn cancel") } != null }
            assertTrue(texts(dialog()!!).toString(), texts(dialog()!!).contains("Project w manage data optout confirm message W overage rate \$10 1 GB Jan. 1, 2027"))
            find(dialog()!!, "Project w manage data optin confirm btn cancel")!!.performClick()
            follow { switch()!!.isChecked }
            assertTrue(switch()!!.isChecked)
            assertFalse(backend.calls().drop(seen).any { it.startsWith("PUT ") })
        } finally { routes.add("GET $profile", before) }
    }
}
