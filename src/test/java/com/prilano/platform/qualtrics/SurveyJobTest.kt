package com.prilano.platform.qualtrics

import com.evlatra.myaccount.AppJobTest
import com.evlatra.myaccount.injection.components.AppGraph
import com.qualtrics.digital.Qualtrics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import java.util.concurrent.TimeUnit

/**
 * After a payment the app asks the survey SDK (set up at the app's start) whether to show a survey, passing the
 * event and the user's language; with no intercept passing targeting, no survey is shown.
 */
class SurveyJobTest : AppJobTest() {

    @Test
    fun aConfirmedPaymentAsksForASurveyWithTheEventAndLanguage() {
        val surveys = AppGraph.get(app, QualtricsFacade::class.java)
        val show = surveys.configureSurvey(QualtricsFacade.EventName.CONFIRM_PAYMENT).timeout(10, TimeUnit.SECONDS).blockingGet()

        assertFalse(show)
        val properties = Qualtrics.instance().properties
        assertEquals("Confirm Payment", properties.getString("EventName"))
        assertEquals("EN", properties.getString("lang"))
    }
}
