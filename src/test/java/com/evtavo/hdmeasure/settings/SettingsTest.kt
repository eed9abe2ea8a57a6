package com.evtavo.hdmeasure.settings

import com.evtavo.hdmeasure.HDMeasure
import com.evtavo.hdmeasure.models.Config
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private fun server(test: String): Config.TestServer = HDMeasure.gson.fromJson(
        """{"server":"ts1.example","tests_available":[$test]}""", Config.TestServer::class.java)

    @Test
    fun downloadSettingsKeepTheValuesOfTheServerEntry() {
        val s = server("""{"test_type":"httptimeget","url":"https://{server}/dl","duration":7,"slow_pct_cut":30}""")
        val settings = DownloadSettings("httptimeget", s.testsAvailable[0], s)
        assertEquals("https://ts1.example/dl", settings.url)
        assertEquals(7, settings.duration)
        assertEquals(30, settings.slowPctCut)
        // An unset fast cut falls back to 0.
        assertEquals(0, settings.fastPctCut)
    }

    @Test
    fun uploadSettingsPutTheServerIntoTheUrl() {
        val s = server("""{"test_type":"httpsizeput","url":"https://{server}/ul","duration":5,"size_kb":250}""")
        val settings = UploadSettings("httpsizeput", s.testsAvailable[0], s)
        assertEquals("https://ts1.example/ul", settings.url)
        assertEquals(250, settings.sizeKB)
        assertEquals(5, settings.duration)
    }
}
