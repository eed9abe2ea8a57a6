package unnamed

import com.obridex.accountprotection.collection.dynamic.GestureData

/**
 * Turns one finished touch gesture into the gesture data to dispatch; null when the gesture is not
 * reported.
 */
internal interface GestureProcessor {
    fun createCollector(gesture: TouchEventBatch): GestureData?
}
