package rogers.platform.feature.usage.ui.ppc

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import com.evlatra.myaccount.AppJobTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import rogers.platform.feature.usage.ui.ppc.recommendedplan.PpcContainerActivity
import java.util.concurrent.TimeUnit

/**
 * Job 31: the plan-change web container, started as the Plan page's compare-plans action starts it, asks the stand-in for
 * the SSO token and opens the SSO web address (token, language and the plan-change page) in the device's browser.
 */
class PpcContainerJobTest : AppJobTest() {

    @Test
    fun comparePlansOpensTheSsoWebAddress() {
        signIn()
        val browser = ComponentName("com.android.chrome", "com.google.android.apps.chrome.Main")
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("http")
            })
        }
        launch(PpcContainerActivity.getStartIntent(current, "goToComparePlansAction"))

        var web: Intent? = null
        // the SSO call goes to the stand-in in real time: wait for the browser's intent up to 30 s
        for (i in 0 until 1500) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            web = shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } ?: continue
            break
        }
        assertTrue(backend.calls().any { it.startsWith("POST /eas/v1/sso/token ") })
        assertTrue(web!!.dataString!!.startsWith("http://127.0.0.1:8080/sso-eas-deeplink?token=standin-sso-code&lang=en&target="))
        assertTrue(current.isFinishing)
    }
}
