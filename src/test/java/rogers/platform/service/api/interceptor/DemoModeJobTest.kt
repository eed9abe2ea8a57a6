package rogers.platform.service.api.interceptor

import com.evlatra.myaccount.AppJobTest
import com.evlatra.myaccount.injection.components.AppGraph
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import rogers.platform.common.utils.DemoModeFacade

/**
 * Job 74: through the app's HTTP client, a request carrying the demo token is answered in the app (demo mode on, the
 * backend not asked), and an ordinary request goes to the backend (demo mode off).
 */
class DemoModeJobTest : AppJobTest() {

    @Test
    fun demoRequestsAreAnsweredInTheAppAndOthersByTheBackend() {
        val client = AppGraph.get(app, OkHttpClient::class.java, "provideOkHttpClientProvider")
        val demoMode = AppGraph.get(app, DemoModeFacade::class.java)
        val url = "http://127.0.0.1:8080/stand-in/demo-probe"

        client.newCall(Request.Builder().url(url).header("AUTH_TOKEN", "DEMO_TOKEN").build()).execute().use {
            assertEquals(200, it.code)
            assertEquals("DEMO_TOKEN", it.header("AUTH_TOKEN"))
        }
        assertTrue(demoMode.isDemoMode)

        client.newCall(Request.Builder().url(url).build()).execute().use {
            assertEquals(404, it.code) // the stand-in's answer: it has no such route
            assertNull(it.header("AUTH_TOKEN"))
        }
        assertFalse(demoMode.isDemoMode)
    }
}
