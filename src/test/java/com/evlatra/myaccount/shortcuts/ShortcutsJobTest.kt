package com.evlatra.myaccount.shortcuts

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ShortcutManager
import com.evlatra.myaccount.AppJobTest
import com.evlatra.myaccount.injection.components.AppGraph
import com.evlatra.myaccount.injection.facades.ShortcutFacade
import com.evlatra.myaccount.ui.pin.signInByPin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Job 71: only an eligible user gets the happy-hour shortcut on the launcher; the intent it starts is mapped by the app's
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

    /** A single-account (CTN) user's unread inbox message shows on the bell and the icon's badge. */
    @Test
    fun theUnreadInboxCountSetsTheIconBadge() {
        // a launcher that takes the badge broadcast
        val home = ComponentName("launcher", "launcher.Home")
        shadowOf(app.packageManager).addActivityIfNotPresent(home)
        shadowOf(app.packageManager).addIntentFilterForActivity(home, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_HOME); addCategory(Intent.CATEGORY_DEFAULT) })
        val badge = ComponentName("launcher", "launcher.Badge")
        shadowOf(app.packageManager).addReceiverIfNotPresent(badge)
        shadowOf(app.packageManager).addIntentFilterForReceiver(badge, IntentFilter("android.intent.action.BADGE_COUNT_UPDATE"))
        // one unread message of its own (the Braze SDK, one per test run, keeps which cards earlier tests opened)
        backend.once("POST /api/v3/content_cards/sync", """{"cards": [{"id": "7101", "tp": "text_announcement", "tt": "Data add-on", "ds": "Add data", "v": false,
            "cl": false, "ca": 1765900000, "ea": -1, "e": {}, "p": false, "db": true, "r": false, "t": false, "uw": false}], "full_sync": true}""")
        signInByPin()
        val counts = { shadowOf(app).broadcastIntents.filter { it.action == "android.intent.action.BADGE_COUNT_UPDATE" }.map { it.getIntExtra("badge_count", -1) } }
        follow { 1 in counts() }
        assertTrue(1 in counts())
        assertTrue(texts().containsAll(listOf("Main tab service title", "1")))
    }
}
