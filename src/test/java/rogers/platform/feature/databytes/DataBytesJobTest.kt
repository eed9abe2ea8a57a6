package rogers.platform.feature.databytes

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.evlatra.myaccount.AppJobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import rogers.platform.feature.databytes.ui.databytes.countdown.DataBytesCountdownFragment
import rogers.platform.feature.shop.Screen

/**
 * On mobile data, the data-bytes link opens the first-time page, then the activation page (the line's service details
 * link its data bytes), whose history lists the stand-in's past session; starting a session is confirmed, sent to the stand-in,
 * counted down and ends on the session page with the new session's minutes and usage.
 */
class DataBytesJobTest : AppJobTest() {

    private val dataBytes = "/api/v1/accounts/AL100200300/services/non-shared/SB6135550142/databytes"

    private fun dialogTexts() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.let { texts(it.window!!.decorView) }.orEmpty()

    @Test
    fun aDataBytesSessionIsStartedCountedDownAndShown() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        })
        val seen = backend.calls().size
        signIn()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("fidoapp://view/usage/databytes"))
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo
        launch(link.setClassName(target.packageName, target.name))
        follow { "Data bytes first time get started" in texts() }
        assertTrue("Data bytes first time get extra data at no cost" in texts())
        Screen.tap(current.window.decorView, "Data bytes first time get started")
        follow { "Data bytes activation start button" in texts() }
        assertTrue(backend.calls().drop(seen).any { it.startsWith("GET $dataBytes ") })
        assertTrue(texts().containsAll(listOf("Data bytes activation title", "4 sessions left")))

        // the history lists the stand-in's past session
        Screen.tap(current.window.decorView, "Data bytes activation history text")
        follow { "Session 1" in texts() }
        assertTrue(texts().toString(), texts().any { "2024" in it && " to " in it })
        current.onBackPressed()
        follow { "Data bytes activation start button" in texts() }

        Screen.tap(current.window.decorView, "Data bytes activation start button")
        follow { "OK" in dialogTexts() }
        assertTrue(dialogTexts().contains("Data bytes activation start session confirmation title"))
        Screen.tap(ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView, "OK")
        follow { "Data bytes countdown description text" in texts() }
        assertTrue(texts().toString(), "5" in texts())
        assertTrue(backend.calls().drop(seen).any { it.startsWith("POST $dataBytes/sessions") })

        follow { "Data bytes session title" in texts() }
        assertTrue("DataBytesSessionFragment" in shown())
        follow { "Data bytes session header" in texts() }
        assertTrue(texts().toString(), texts().containsAll(listOf("60", "125 MB")) && texts().any { it.startsWith("Started at ") })
    }

    /** The countdown initialized again while it runs counts from five once more, and its end starts one session. */
    @Test
    fun aCountdownInitializedAgainStartsOneSession() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        })
        // no session yet, whatever an earlier test started
        backend.once("GET $dataBytes", """{"sessions": [], "links": [{"rel": "create/databytes", "href": "http://127.0.0.1:8080$dataBytes/sessions"}]}""")
        signIn()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("fidoapp://view/usage/databytes"))
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo
        launch(link.setClassName(target.packageName, target.name))
        follow { "Data bytes first time get started" in texts() }
        Screen.tap(current.window.decorView, "Data bytes first time get started")
        follow { "Data bytes activation start button" in texts() }
        Screen.tap(current.window.decorView, "Data bytes activation start button")
        follow { "OK" in dialogTexts() }
        Screen.tap(ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView, "OK")
        follow { "Data bytes countdown description text" in texts() }
        val seen = backend.calls().size
        (current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DataBytesCountdownFragment>()
            .single().presenter!!.onInitializeRequested()
        follow { "Data bytes session title" in texts() }
        val end = System.currentTimeMillis() + 2_000
        follow { System.currentTimeMillis() > end }
        assertEquals(1, backend.calls().drop(seen).count { it.startsWith("POST $dataBytes/sessions") })
    }

    @Test
    fun openingDataBytesWithMoreSessionsUsedThanTheMonthlyAllowanceOpensTheHistory() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        })
        val sessions = (1..6).joinToString { """{"startTime": "2024-12-0${it}T18:00:00Z", "endTime": "2024-12-0${it}T19:00:00Z"}""" }
        backend.once("GET $dataBytes", """{"sessions": [$sessions]}""")
        signIn()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("fidoapp://view/usage/databytes"))
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo
        launch(link.setClassName(target.packageName, target.name))
        follow { "Data bytes history header" in texts() && "OK" in dialogTexts() }
        assertTrue(texts().toString(), "Data bytes history header" in texts() && "Data bytes first time get started" !in texts())
        assertTrue("DataBytesHistoryFragment" in shown())
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(listOf("Something went wrong", "Please try again later.")))
    }
}
