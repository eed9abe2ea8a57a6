package com.evtavo.hdmeasure.helpers

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.evtavo.hdmeasure.HDMeasure
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationHelperTest {

    /** The battery notification is posted on a channel the app has created, so Android 8 and later show it. */
    @Test
    fun theBatteryNotificationIsPostedOnAnExistingChannel() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ReflectionHelpers.callStaticMethod<Unit>(HDMeasure::class.java, "createNotificationChannel2", ClassParameter.from(Context::class.java, app))
        val previous = HDMeasure.sNotificationsEnabled
        HDMeasure.sNotificationsEnabled = true
        try {
            NotificationHelper.batteryNotification(app)
        } finally {
            HDMeasure.sNotificationsEnabled = previous
        }
        val manager = app.getSystemService(NotificationManager::class.java)
        val notification = shadowOf(manager).getNotification(NotificationHelper.NOTIFICATION_BATTERY_ID)
        assertNotNull(manager.getNotificationChannel(notification.channelId))
    }
}
