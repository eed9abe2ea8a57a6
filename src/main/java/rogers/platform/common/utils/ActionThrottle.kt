/*
 * Counts requested events and refuses them once more than maxEvents have been asked for, until
 * reset.
 */
package rogers.platform.common.utils

open class ActionThrottle(
        private val maxEvents: Int,
        initialCount: Int = 0
) {

    private var eventCount: Int = initialCount

    fun isEventCountExhausted(): Boolean {
        return eventCount > maxEvents
    }

    open fun requestEvent(): Boolean {
        // Capped at maxEvents + 1 so repeated refusals never overflow.
        eventCount = (eventCount + 1).coerceAtMost(maxEvents + 1)
        return !isEventCountExhausted()
    }

    open fun reset() {
        eventCount = 0
    }

}
