package rogers.platform.common.utils

/**
 * An [ActionThrottle] on a clock: at most [maxAttempts] events in a window of
 * [resetIntervalMilliseconds] that starts at [currentSystemTimeMilliseconds], each at least
 * [eventIntervalMilliseconds] after the previous one. Once the count is exhausted, a new window
 * opens when the current one has run out, at most [resetLimitCount] times.
 */
open class TimedActionThrottle(
    maxAttempts: Int,
    private val resetLimitCount: Int,
    private val eventIntervalMilliseconds: Long,
    private val resetIntervalMilliseconds: Long,
    currentSystemTimeMilliseconds: Long
) : ActionThrottle(maxAttempts) {

    private var windowStart = currentSystemTimeMilliseconds
    private var lastEventTime: Long? = null
    private var resetCount = 0

    protected open fun now(): Long = System.currentTimeMillis()

    override fun requestEvent(): Boolean {
        val now = now()
        if (isEventCountExhausted()) {
            if (resetCount >= resetLimitCount || now - windowStart < resetIntervalMilliseconds) return false
            resetCount++
            reset()
            windowStart = now
        }
        // Too soon after the last event: refused without counting it.
        lastEventTime?.let { if (now - it < eventIntervalMilliseconds) return false }
        return super.requestEvent().also { if (it) lastEventTime = now }
    }

    override fun reset() {
        super.reset()
        lastEventTime = null
    }
}
