package com.evtavo.hdmeasure

import android.app.Application
import com.evtavo.hdmeasure.models.Config as MeasConfig
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HDMeasureTest {

    /** A default video test without a survey decides the video test's availability, not the web test's. */
    @Test
    fun aDefaultVideoTestWithoutSurveyIsJudgedAsTheVideoTest() {
        val config = HDMeasure.gson.fromJson(
            """{"survey_tests":[{"default":true,"test_id":"v1","test_type":"video"}]}""", MeasConfig::class.java)
        val previous = ReflectionHelpers.getStaticField<MeasConfig?>(HDMeasure::class.java, "config")
        ReflectionHelpers.setStaticField(HDMeasure::class.java, "config", config)
        try {
            assertFalse(HDMeasure.isVideoTestAvailable())
            assertTrue(HDMeasure.isWebTestAvailable())
        } finally {
            ReflectionHelpers.setStaticField(HDMeasure::class.java, "config", previous)
        }
    }
}
