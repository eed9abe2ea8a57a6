package com.evlatra.myaccount.shortcuts

import android.content.pm.ShortcutManager
import com.evlatra.myaccount.AppJobTest
import com.evlatra.myaccount.injection.components.AppGraph
import com.evlatra.myaccount.injection.facades.ShortcutFacade
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Only an eligible user gets the happy-hour shortcut on the launcher; the intent it starts is mapped by the app's
 * ShortcutFacade to the /databytes link.
 */
class ShortcutsJobTest : AppJobTest() {

    @Test
    fun theHappyHourShortcutLeadsToDataBytes() {
        val shortcuts = app.getSystemService(ShortcutManager::class.java)
        FidoShortcutManager.isHappyHourEligible.set(false)
        FidoShortcutManager().initShortcutHandler(DataBytesShortcutVisibilityHandler(), app, true)
        assertTrue(shortcuts.dynamicShortcuts.none { it.id == "shortcut_id_happy_hour" })

        FidoShortcutManager.isHappyHourEligible.set(true)
        FidoShortcutManager().initShortcutHandler(DataBytesShortcutVisibilityHandler(), app, true)
        val intent = shortcuts.dynamicShortcuts.single { it.id == "shortcut_id_happy_hour" }.intent!!

        AppGraph.get(app, ShortcutFacade::class.java).onStart(intent)
        assertEquals("/databytes", intent.dataString)
    }
}
