package com.evtavo.hdmeasure.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.evtavo.hdmeasure.Enums
import com.evtavo.hdmeasure.content.DbHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataStatsManagerTest {

    /** The results database is a process-wide singleton; each test's application has a data folder of its own. */
    @Before @After
    fun dropTheDatabaseOfAnotherApplication() {
        ReflectionHelpers.setStaticField(DbHelper::class.java, "mInstance", null)
    }

    /** The first transfer of a new day is added to that day's row, not lost before the row exists. */
    @Test
    fun theFirstTransferOfTheDayIsCounted() {
        val stats = DataStatsManager(ApplicationProvider.getApplicationContext(), "browser-uuid")
        stats.updateDay("wifi_dl", 1500)
        assertEquals(1500L, stats.getDataUsage(Enums.TimePeriod.TODAY).wifiDl)
    }
}
