package rogers.platform.feature.usage.ui.ppc

import android.content.Intent
import android.net.Uri
import com.evlatra.myaccount.AppJobTest
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The plan-change web container, opened by the Plan page's compare-plans action (an offer link opens the plan page
 * and its compare action: the plan's eligible-plans link with "Show Recommended Plan"), asks the stand-in for the SSO token
 * and opens the SSO web address (token, language and the plan-change page) in the device's browser.
 */
class PpcContainerJobTest : AppJobTest() {

    @Test
    fun comparePlansOpensTheSsoWebAddress() {
        signIn()
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("fidoapp://view/usage/offerDetails")).setClassName(app, "com.evlatra.myaccount.ui.deeplink.DeeplinkActivity"))
        val sso = "http://127.0.0.1:8080/sso-eas-deeplink?token=standin-sso-code&lang=en&target="
        follow { opened.any { it.dataString?.startsWith(sso) == true } }
        assertTrue(screens.toString(), "PpcContainerActivity" in screens)
        assertTrue(backend.calls().any { it.startsWith("POST /eas/v1/sso/token ") })
        assertTrue(opened.last().dataString!!.startsWith(sso))
        // the container closes once the browser has the page (another screen may have opened after it)
        assertTrue(controllers.map { it.get() }.last { it.javaClass.simpleName == "PpcContainerActivity" }.isFinishing)
    }
}
