package com.evlatra.myaccount.shortcuts

import android.content.pm.ShortcutManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.evlatra.myaccount.AppJobTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import rogers.platform.feature.shop.Screen

/**
 * Signed in on mobile data, a line that the stand-in's service details make eligible for data bytes gets the
 * happy-hour shortcut from the app; the launcher starts its intent: Main opens the data-bytes page, with the stand-in's
 * sessions left (or its running session's usage).
 */
class HappyHourShortcutJobTest : AppJobTest() {
    @Test
    fun theHappyHourShortcutOpensTheDataBytesPage() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        })
        signIn()
        val shortcut = { app.getSystemService(ShortcutManager::class.java).dynamicShortcuts.singleOrNull { it.id == FidoShortcutManager.HAPPY_HOUR_SHORTCUT_ID } }
        follow { shortcut() != null }
        val target = app.packageManager.resolveActivity(shortcut()!!.intent!!, 0)!!.activityInfo
        launch(shortcut()!!.intent!!.setClassName(target.packageName, target.name))
        // a first visit opens on the first-time page, then the activation page; a session that runs on the stand-in (started
        // by an earlier test of this run) opens its session page
        val page = { texts().firstOrNull { it == "4 sessions left" || it == "125 MB" } }
        follow { "Data bytes first time get started" in texts() || page() != null }
        if (page() == null) Screen.tap(current.window.decorView, "Data bytes first time get started")
        follow { page() != null }
        assertTrue(texts().toString(), page() != null)
    }
}
