package com.evlatra.myaccount.shortcuts

import android.content.pm.ShortcutManager
import com.evlatra.myaccount.AppJobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Job 71: signed in, a line that the stand-in's service details make eligible for data bytes gets the happy-hour shortcut
 * from the app; the launcher starts it: Main opens, with the intent mapped to /databytes.
 */
class HappyHourShortcutJobTest : AppJobTest() {
    @Test
    fun theHappyHourShortcutOpensMainOnDataBytes() {
        signIn()
        val shortcut = { app.getSystemService(ShortcutManager::class.java).dynamicShortcuts.singleOrNull { it.id == FidoShortcutManager.HAPPY_HOUR_SHORTCUT_ID } }
        follow { shortcut() != null }
        val target = app.packageManager.resolveActivity(shortcut()!!.intent!!, 0)!!.activityInfo
        launch(shortcut()!!.intent!!.setClassName(target.packageName, target.name))
        assertEquals("MainActivity" to "/databytes", screens.last() to current.intent.dataString)
        assertTrue(texts().contains("613-555-0142"))
    }
}
