package com.dynatrace.android.sessionreplay.data.db

import androidx.test.core.app.ApplicationProvider
import com.dynatrace.android.sessionreplay.model.KeyboardPosition
import com.dynatrace.android.sessionreplay.model.KeyboardShownEvent
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.Session
import com.dynatrace.android.sessionreplay.model.SessionState
import com.dynatrace.android.sessionreplay.model.TouchEvent
import com.dynatrace.android.sessionreplay.model.UIMetadata
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class EventStorageTest {

    private val db = DatabaseManager.getInstance(ApplicationProvider.getApplicationContext())

    @Test
    fun eventsComeBackAsStoredWithTheirTypeSpecificFields() {
        val touch = TouchEvent(duration = 120, x = 10, y = 20, systemTime = 5_000L, startTime = Date(1_000L)).also { it.isRageTap = true }
        val keyboard = KeyboardShownEvent(
            KeyboardPosition(0, 1500, 1080, 800),
            startTime = Date(2_000L),
            screenshotId = "shot",
            screenshotSize = 42,
            uIMetadata = UIMetadata(100, 200, 3, 4, true),
        )
        db.eventDAO.create(touch, "1_1")
        db.eventDAO.create(keyboard, "1_1")
        db.eventDAO.create(TouchEvent(1, 0, 0, 9_000L, startTime = Date(3_000L)), "2_1")

        val events = (db.eventDAO.getByVisitId("1_1") as Result.Success).data
        assertEquals(2, events.size)
        val storedKeyboard = events[0] as KeyboardShownEvent
        assertEquals(KeyboardPosition(0, 1500, 1080, 800), storedKeyboard.keyboardPosition)
        assertEquals(UIMetadata(100, 200, 3, 4, true), storedKeyboard.uiMetadata)
        assertEquals("shot", storedKeyboard.screenshotId)
        val storedTouch = events[1] as TouchEvent
        assertTrue(storedTouch.isRageTap)
        assertEquals(120L, storedTouch.duration)
        assertEquals(Date(1_000L), storedTouch.startTime)
        assertNull(storedTouch.uiMetadata)

        val rageWindow = (db.eventDAO.getBetweenSystemTimes(4_000L, 6_000L) as Result.Success).data
        assertEquals(listOf(touch.id), rageWindow.map { it.id })
    }

    @Test
    fun sessionsKeepStateAndVisitorAndCanAllBeDeleted() {
        db.sessionDAO.create(Session("77", "77_3-0", 1920, 1080, lastEventTimestamp = null, sessionState = SessionState.FULL))
        val stored = (db.sessionDAO.get("77_3-0") as Result.Success).data
        assertEquals("77", stored.visitorId)
        assertEquals(SessionState.FULL, stored.sessionState)
        assertNull(stored.lastEventTimestamp)

        db.sessionDAO.deleteAll()
        assertEquals(0, (db.sessionDAO.getAll() as Result.Success).data.size)
    }
}
