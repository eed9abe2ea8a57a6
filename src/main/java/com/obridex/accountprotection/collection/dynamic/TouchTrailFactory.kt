/*
 * Builds a touch trail from a batch of motion events. It thins long batches by sampling every nth
 * event. For each sampled event it takes every second historical sample, unless history is
 * skipped, and then each pointer's current position. Times are rebased onto the batch timestamp.
 * Consecutive points at the same position are dropped, and the result is serialized into a
 * `TouchGestureData` JSON array.
 */
package com.obridex.accountprotection.collection.dynamic

import android.content.Context
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import java.text.DecimalFormat
import kotlin.math.ceil
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.CollectorFactory as GestureProcessor
import unnamed.TouchEventBatch
import unnamed.TouchPointData

internal class TouchTrailFactory(private val context: Context) : GestureProcessor {

    /**
     * The list is reused and cleared at the start of each call, and its contents are copied into
     * JSON before returning.
     */
    private val trailPoints = arrayListOf<TouchPointData>()

    override fun createCollector(gesture: TouchEventBatch): GestureData {
        trailPoints.clear()
        val events = gesture.events
        // Historical points are left out once the gesture has 25 or more events
        val skipHistory = if (events.size < 25) {
            false
        } else {
            TSLog.d(context, TSModuleInfoRiskIDImp, "Skipping history")
            true
        }

        // This keeps about 50 or fewer sampled events; for example, 120 events give ceil(2.4) = 3,
        // so indices 0, 3, …, 117 are used, which is 40 events. An empty batch skips the loop and
        // yields an empty array.
        val modulo =
            if (events.size >= 50) ceil(events.size / 50.toDouble())
                .toInt() else 1

        for (i in events.indices step modulo) {
            val lastEvent = events[0]
            val motionEvent = events[i]

            // Each point's time is the batch timestamp plus its offset from the first event; for
            // example, first eventTime 1000, batch timestamp 500000, and a sample at 1040 gives
            // 500040.
            val offset = lastEvent.eventTime
            val currentTime = gesture.timestamp

            val historySize = motionEvent.historySize
            val pointerCount = motionEvent.pointerCount
            if (!skipHistory) {
                // For example, a history size of 5 reads samples 0, 2 and 4.
                for (h in 0 until historySize step 2) { // Use every 2nd historical point
                    for (p in 0 until pointerCount) {
                        val touchPoint = TouchPointData(
                            motionEvent.getPointerId(p),
                            motionEvent.getHistoricalX(p, h),
                            motionEvent.getHistoricalY(p, h),
                            motionEvent.getHistoricalSize(p, h),
                            motionEvent.getHistoricalPressure(p, h),
                            motionEvent.getToolType(p),
                            currentTime + (motionEvent.getHistoricalEventTime(h) - offset)
                        )
                        // Skip touch points that are at the same location as the previous one
                        if (trailPoints.isEmpty() || trailPoints.last().positionX != touchPoint.positionX || trailPoints.last().positionY != touchPoint.positionY) {
                            trailPoints.add(touchPoint)
                        }
                    }
                }
            }
            for (p in 0 until pointerCount) {
                // Size and pressure come from each pointer's own values.
                val touchPoint = TouchPointData(
                    motionEvent.getPointerId(p),
                    motionEvent.getX(p),
                    motionEvent.getY(p),
                    motionEvent.getSize(p),
                    motionEvent.getPressure(p),
                    motionEvent.getToolType(p),
                    currentTime + (motionEvent.eventTime - offset)
                )
                // Skip touch points that are at the same location as the previous one
                if (trailPoints.isEmpty() || trailPoints.last().positionX != touchPoint.positionX || trailPoints.last().positionY != touchPoint.positionY) {
                    trailPoints.add(touchPoint)
                }
            }
        }

        return createTouchCollector(gesture.timestamp, trailPoints)
    }

    private fun createTouchCollector(
        timestamp: Long,
        trail: List<TouchPointData>,
    ): GestureData {
        val array = JSONArray()
        for (point in trail) {
            val `object` = JSONObject()
            // With "0.##" at most two decimals are kept and written as a string; for example,
            // 0.4567 becomes "0.46" and 1.0 becomes "1".
            val format = DecimalFormat("0.##")
            // If a put throws, the object keeps the fields already set and is still appended.
            try {
                `object`.put("pId", point.action)
                `object`.put("x", point.positionX)
                `object`.put("y", point.positionY)
                `object`.put("size", format.format(point.pressure.toDouble()))
                `object`.put("pressure", format.format(point.size.toDouble()))
                `object`.put("toolType", point.flags)
                `object`.put("timestamp", point.timestampMillis)
            } catch (e: JSONException) {
                // ignore
            }
            array.put(`object`)
        }

        // `scrolled` is left null here, so the dispatcher's own flag decides it.
        return GestureData.TouchGestureData(timestamp, array)
    }
}
