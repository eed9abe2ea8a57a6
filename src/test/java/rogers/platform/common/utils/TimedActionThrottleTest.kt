package rogers.platform.common.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TimedActionThrottleTest {

    private var clock = 1_000L

    private fun throttle(resets: Int) = object : TimedActionThrottle(
        maxAttempts = 2,
        resetLimitCount = resets,
        eventIntervalMilliseconds = 60_000L,
        resetIntervalMilliseconds = 1_800_000L,
        currentSystemTimeMilliseconds = clock
    ) {
        override fun now() = clock
    }

    @Test
    fun eventsNeedTheIntervalBetweenThemAndStopAtTheMaximum() {
        val throttle = throttle(resets = 0)
        assertTrue(throttle.requestEvent())
        clock += 59_999L
        assertFalse(throttle.requestEvent())
        assertFalse(throttle.isEventCountExhausted())
        clock += 1L
        assertTrue(throttle.requestEvent())
        clock += 60_000L
        assertFalse(throttle.requestEvent())
        assertTrue(throttle.isEventCountExhausted())
        clock += 1_800_000L
        // No reset allowed.
        assertFalse(throttle.requestEvent())
    }

    @Test
    fun anExhaustedThrottleOpensANewWindowOnlyAfterTheResetInterval() {
        val throttle = throttle(resets = 1)
        val results = mutableListOf<Boolean>()
        repeat(3) { results += throttle.requestEvent(); clock += 60_000L }
        assertEquals(listOf(true, true, false), results)
        clock = 1_000L + 1_799_999L
        assertFalse(throttle.requestEvent())
        clock += 1L
        assertTrue(throttle.requestEvent())
        assertFalse(throttle.isEventCountExhausted())
    }
}
