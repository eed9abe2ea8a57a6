package com.evtavo.hdmeasure.results

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.evtavo.hdmeasure.content.DbHelper
import com.evtavo.hdmeasure.models.Measurement
import com.evtavo.hdmeasure.models.PhoneLocation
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
class ResultManagerTest {

    /** The results database is a process-wide singleton; each test's application has a data folder of its own. */
    @Before @After
    fun dropTheDatabaseOfAnotherApplication() {
        ReflectionHelpers.setStaticField(DbHelper::class.java, "mInstance", null)
    }

    /** A fix's accuracy and speed land in their own columns. */
    @Test
    fun theLocationAccuracyAndSpeedAreStoredApart() {
        val results = ResultManager(ApplicationProvider.getApplicationContext(), "browser-uuid")
        val fix = PhoneLocation(latitude = 45.42, longitude = -75.7, accuracy = 12f, speed = 3f)
        results.insert("signal", Measurement(measType = 0, testType = "signal", testRun = 1, phoneLocation = fix), "2026-01-01 10:00:00", 1)
        results.db.rawQuery("SELECT location_accuracy, location_speed FROM test_result", null).use {
            it.moveToFirst()
            assertEquals(12.0, it.getDouble(0), 0.0)
            assertEquals(3.0, it.getDouble(1), 0.0)
        }
    }
}
