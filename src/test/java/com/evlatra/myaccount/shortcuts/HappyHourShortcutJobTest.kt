package com.evlatra.myaccount.shortcuts

import android.content.pm.ShortcutManager
import com.evlatra.myaccount.AppJobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 71: the launcher starts the happy-hour shortcut that the app publishes: Main opens, with the intent mapped to /databytes. */
class HappyHourShortcutJobTest : AppJobTest() {
    @Test
    fun theHappyHourShortcutOpensMainOnDataBytes() {
        signIn()
        FidoShortcutManager.isHappyHourEligible.set(true)
        FidoShortcutManager().initShortcutHandler(DataBytesShortcutVisibilityHandler(), app, true)
        val shortcut = app.getSystemService(ShortcutManager::class.java).dynamicShortcuts.single { it.id == FidoShortcutManager.HAPPY_HOUR_SHORTCUT_ID }
        val target = app.packageManager.resolveActivity(shortcut.intent!!, 0)!!.activityInfo
        launch(shortcut.intent!!.setClassName(target.packageName, target.name))
        assertEquals("MainActivity" to "/databytes", screens.last() to current.intent.dataString)
        assertTrue(texts().contains("613-555-0142"))
    }
}
