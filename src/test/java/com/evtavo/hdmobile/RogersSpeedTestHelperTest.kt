package com.evtavo.hdmobile

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RogersSpeedTestHelperTest {

    private fun degreeFor(kbps: Double): Double {
        val gauge = RogersGaugeDriver(ApplicationProvider.getApplicationContext(), null)
        RogersSpeedTestHelper.updateGauge(gauge, kbps)
        return gauge.degree
    }

    @Test
    fun gaugeIsLinearBelow128LogarithmicTo1024ThenBanded() {
        assertEquals(0.1, degreeFor(0.0), 1e-9)
        assertEquals(15.0, degreeFor(64.0), 1e-9)
        assertEquals(60.0, degreeFor(256.0), 1e-9)
        assertEquals(120.0, degreeFor(1024.0), 1e-9)
        assertEquals(165.0, degreeFor(7680.0), 1e-9)
        assertEquals(240.0, degreeFor(200000.0), 1e-9)
    }
}
