package com.obridex.accountprotection.collection.dynamic.fragment

import android.content.Context
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.obridex.accountprotection.collection.dynamic.CollectedEvent.InteractionEvent
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import unnamed.Collector.CollectorListener

@Keep
internal class AppCompactActivityFragmentLifecycleCallbacksAttach(
    private var collectorCallback: CollectorListener,
) : FragmentManager.FragmentLifecycleCallbacks() {
    // Track recent events to prevent duplicates
    private val processedEvents = mutableSetOf<String>()

    // Clean up old event tracking data
    private fun cleanupOldEvents(currentTime: Long) {
        // Keep only events from the last 10 milliseconds
        val cutoffTime = currentTime - 10
        // A key whose text after the last "_" is not a number parses as 0 and is always dropped. A
        // class name containing "_" still parses, since only the last segment is read.
        processedEvents.removeAll { eventKey ->
            // Extract timestamp from event key format: "<packageName>.<className>_<timestamp>"
            val timestamp = eventKey.split("_").lastOrNull()?.trim()?.toLongOrNull() ?: 0L
            // With currentTime 1000 the cutoff is 990, so a key stamped 985 is removed and one
            // stamped 995 is kept.
            timestamp < cutoffTime
        }
    }

    override fun onFragmentAttached(
        fm: FragmentManager,
        fragment: Fragment,
        context: Context,
    ) {

        val timestamp = System.currentTimeMillis()
        val className = fragment::class.java.simpleName
        val methodName = "${context.applicationContext.packageName}.$className"
        // The key is per class and per millisecond, so only attaches of the same fragment class
        // within one millisecond collapse into one event.
        val eventKey = "${methodName}_${timestamp}"

        // Check for duplicate event - use a time window to filter rapid duplicates
        if (processedEvents.add(eventKey)) {
            TSLog.d(context, TSModuleInfoRiskIDImp, "Fragment $className is Attached")
            val event = InteractionEvent(
                methodName = methodName,
                timestamp = timestamp,
                customTitle = "fragment_load",
            )
            collectorCallback?.onEvent(event)
            // Clean up old events periodically
            cleanupOldEvents(timestamp)
        } else {
            TSLog.d(
                context,
                TSModuleInfoRiskIDImp,
                "Duplicate event filtered: $methodName at $timestamp",
            )
        }
    }
}
