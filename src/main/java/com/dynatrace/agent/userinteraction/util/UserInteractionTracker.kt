/*
 * Sends a user-interaction JSON event to the RUM dispatcher with the current epoch time in
 * milliseconds. It does this only when the session chosen for internal events allows Grail events
 * to be captured. Otherwise the event is dropped and a developer log line records why.
 */
package com.dynatrace.agent.userinteraction.util

import com.dynatrace.agent.RumEventDispatcher
import com.dynatrace.agent.common.time.TimeProvider
import com.dynatrace.agent.metrics.AggregatedMetricsProviders
import com.dynatrace.android.agent.util.Utility
import org.json.JSONObject

internal class UserInteractionTracker(
    private val rumEventDispatcher: RumEventDispatcher,
    private val metricsProviders: AggregatedMetricsProviders,
    private val timeProvider: TimeProvider,
) {
    internal fun track(userInteractionJson: JSONObject) {
        // The session is looked up on every call, so a change in capture permission applies from
        // the next event.
        val session = metricsProviders.basicMetrics.getSessionForInternalEvent()
        if (session.isGrailEventsCanBeCaptured) {
            rumEventDispatcher.dispatchEvent(
                userInteractionJson,
                timeProvider.millisSinceEpoch(),
                0,
                session,
                false,
                null,
            )
        } else {
            Utility.devLog(
                "dtxUserAction",
                "UIA cannot be tracked, isGrailEventsCanBeCaptured == false",
            )
        }
    }
}
