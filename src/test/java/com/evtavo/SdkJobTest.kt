package com.evtavo

import android.app.AlarmManager
import com.evlatra.myaccount.AppJobTest
import com.evtavo.hdauthenticate.HDAuthenticate
import com.evtavo.hdfeedback.HDFeedbackImpl
import com.evtavo.hdmeasure.HDMeasure
import com.evtavo.hdmeasure.config.ConfigHandler
import com.evtavo.hdmeasure.content.DbHelper
import com.evtavo.hdmeasure.receivers.ConfigUpdateReceiver
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The measurement SDK keeps process-wide singletons holding the application they were made with; the tests share one
 * process, so each test drops those an earlier test's application made and lets this test's application make them anew.
 */
abstract class SdkJobTest : AppJobTest() {

    @Before
    fun dropSingletonsOfEarlierApplications() {
        for (cls in listOf(HDAuthenticate::class.java, HDFeedbackImpl::class.java)) {
            cls.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        // and the results database (each test's application has a data folder of its own)
        DbHelper::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        // and the time of the last config request, which holds off another for 30 s
        ConfigHandler::class.java.getDeclaredField("sLastConfigRequest").apply { isAccessible = true }.set(null, 0L)
    }

    /** The config alarm set at start goes off: the SDK fetches its measurement config (test servers, which networks may upload). */
    fun fetchConfig() {
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.map { shadowOf(it.operation).savedIntent }
            .first { it.component?.className == ConfigUpdateReceiver::class.java.name }
        app.sendBroadcast(alarm)
        waitFor { HDMeasure.getConfig().uploadFilters.isNotEmpty() }
    }

    /** Runs the main looper until [done] holds or 30 s pass (no screen needed, unlike follow). */
    fun waitFor(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        return done()
    }
}
