package com.evtavo.hdauthenticate

import android.content.Context
import com.evlatra.myaccount.services.FidoMessagingService
import com.evtavo.SdkJobTest
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** The measurement SDK's sign-in with its server, and the pushes meant for it. */
class HDAuthJobTest : SdkJobTest() {

    /** The SDK gets its tokens, config and user from the server; a config_pause push then pauses its config updates. */
    @Test
    fun theSdkSignsInAndAPushPausesItsConfigUpdates() {
        val auth = HDAuthenticate.getInstance(app) as HDAuthenticate
        assertTrue(waitFor { auth.isInitialised })
        assertEquals("user-100200300", auth.sessionManager.loginSession.userUuid)
        assertEquals("tok00004", auth.tokens[4])

        val service = Robolectric.buildService(FidoMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("measure@fcm.googleapis.com").setData(mapOf(
            "message" to "config", "target" to "hdauthenticate", "action" to "config_pause", "timeout_secs" to "3600")).build())
        val until = app.getSharedPreferences("hdauth", Context.MODE_PRIVATE).getLong("hdauth_pauseConfigTime", 0)
        assertTrue("$until", until > System.currentTimeMillis() + 3_500_000)
    }
}
