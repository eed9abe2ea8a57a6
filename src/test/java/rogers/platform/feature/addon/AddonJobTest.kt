package rogers.platform.feature.addon

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlatra.myaccount.AppJobTest
import com.evlatra.myaccount.R
import com.google.gson.JsonObject
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import rogers.platform.feature.shop.Screen
import java.util.concurrent.TimeUnit

/**
 * The manage add-ons link ends on the line's add-ons from the stand-in (not the add-on error page); an add-on ordered
 * from the Plan page (details with its order summary, the terms agreed, confirmation) reaches the stand-in and is then active.
 */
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

    @Test
    fun anAddOnOrderedFromThePlanPageIsSentConfirmedAndListedAsActive() {
        // the order moves the add-on in the stand-in's list; the other job tests of this process see the list as it was
        val routes = ReflectionHelpers.getField<JsonObject>(backend, "routes")
        val addOns = "GET /api/v1/accounts/AL100200300/subscriptions/SB6135550142/addons"
        val before = routes.get(addOns).deepCopy()
        try { orderAnAddOnFromThePlanPage() } finally { routes.add(addOns, before) }
    }

    private fun orderAnAddOnFromThePlanPage() {
        signIn()
        current.findViewById<ViewGroup>(R.id.tabs_main).getChildAt(0).performClick()
        follow { "UsagePagerFragment" in shown() }
        current.findViewById<TabLayout>(R.id.tabs_usage).getTabAt(2)!!.select()
        follow { "20 GB plan" in texts() }
        val rows = current.findViewById<RecyclerView>(rogers.platform.feature.usage.R.id.plan_recycler_view)
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        follow { "Usage plan manage addon" in texts() }
        Screen.tap(current.window.decorView, "Usage plan manage addon")
        followTo("ManageAddonActivity")
        follow { "Call display" in texts() }

        Screen.tap(current.window.decorView, "Call display")
        follow { "AddOnDetailsFragment" in shown() }
        val details = current.findViewById<RecyclerView>(rogers.platform.feature.addon.R.id.active_add_on_details_recycler_view)
        details.scrollToPosition(details.adapter!!.itemCount - 1)
        follow { "Order summary terms and conditions" in Screen.composeTexts(current.window.decorView) }
        assertTrue(texts().contains("See who is calling before you answer"))
        assertTrue(Screen.composeTexts(current.window.decorView).containsAll(listOf("Order summary heading", "$5.00/mo")))
        // continuing before the terms are agreed to sends nothing
        Screen.tapCompose(current.window.decorView, "Conflicting addon message continue")
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertFalse(backend.calls().any { "changerequests" in it })

        Screen.tickCompose(current.window.decorView)
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        Screen.tapCompose(current.window.decorView, "Conflicting addon message continue")
        follow { "ConfirmationFragment" in shown() }
        assertTrue(texts().toString(), "Add on added message Call display" in texts())
        assertTrue(backend.calls().any { it.startsWith("POST /api/v1/accounts/AL100200300/addons/changerequests") && "\"action\":\"ADD\",\"code\":\"CALLID\"" in it })

        Screen.tap(current.window.decorView, "Done")
        follow { "ManageAddonFragment" in shown() && "International text pack" in texts() }
        // the ordered add-on, and only it, is now listed among the active ones
        val available = texts().indexOf("Usage plan available addon section title")
        assertTrue(texts().toString(), texts().indexOf("Call display") in 0 until available && texts().indexOf("International text pack") > available)

        // removing it (its page's button, then the dialog's) sends its REMOVE and puts it back among those to order
        Screen.tap(current.window.decorView, "Call display")
        follow { "Add on dialog remove" in Screen.composeTexts(current.window.decorView) }
        Screen.tapCompose(current.window.decorView, "Add on dialog remove")
        follow { ShadowDialog.getShownDialogs().any { it.isShowing } }
        find(ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView, "Add on dialog remove")!!.performClick()
        follow { texts().any { it.startsWith("Add on removed") } }
        assertTrue(backend.calls().any { "\"action\":\"REMOVE\",\"code\":\"CALLID\"" in it })
        Screen.tap(current.window.decorView, "Done")
        follow { "ManageAddonFragment" in shown() && "International text pack" in texts() }
        assertTrue(texts().toString(), texts().indexOf("Call display") > texts().indexOf("Usage plan available addon section title"))
    }
}
