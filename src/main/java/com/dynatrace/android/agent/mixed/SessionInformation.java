package com.dynatrace.android.agent.mixed;

import com.dynatrace.agent.metrics.SessionInformationMetrics;

/**
 * Holds the identifying numbers of one session and exposes them as strings for the shared metrics
 * interface.
 */
public class SessionInformation implements SessionInformationMetrics {

    public final long instanceId;
    public final int sessionNumber;
    public final int sessionIndex;
    public final boolean grailEventsCapturable;

    public SessionInformation(long instanceId, int sessionNumber, int sessionIndex, boolean grailEventsCapturable) {
        this.instanceId = instanceId;
        this.sessionNumber = sessionNumber;
        this.sessionIndex = sessionIndex;
        this.grailEventsCapturable = grailEventsCapturable;
    }

    @Override
    public String getInstanceId() {
        return String.valueOf(instanceId);
    }

    @Override
    public String getSessionId() {
        // Joins the three numbers as instance_number-index; for instanceId 42, sessionNumber 3 and
        // sessionIndex 0 the result is "42_3-0".
        return String.format("%d_%d-%d", instanceId, sessionNumber, sessionIndex);
    }

    @Override
    public boolean isGrailEventsCanBeCaptured() {
        return grailEventsCapturable;
    }
}
