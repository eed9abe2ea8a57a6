package com.evlatra.myaccount.services

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.evlatra.myaccount.AppJobTest
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * A push message with text and a deep link, delivered to the messaging service as Firebase delivers it, posts a
 * notification showing the text; tapping it opens the link through the deep-link screen.
 */
class PushJobTest : AppJobTest() {

    @Test
    fun aPushWithALinkPostsANotificationThatOpensTheLink() {
        val service = Robolectric.buildService(FidoMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("message", " Your bill is ready ")
            putString("ll", "{}")
            putString("ll_deep_link_url", "fidoapp://view/bill/current")
        }))

        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val deadline = System.currentTimeMillis() + 10_000
        while (notifications.allNotifications.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        val notification = notifications.allNotifications.single()
        assertEquals("Your bill is ready", shadowOf(notification).contentText.toString())

        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals("fidoapp://view/bill/current", opened.dataString)
        assertEquals("com.evlatra.myaccount.ui.deeplink.DeeplinkActivity", app.packageManager.resolveActivity(opened, 0)!!.activityInfo.name)
    }
}
