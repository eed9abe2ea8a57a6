package com.dynatrace.android.agent.data;

import com.dynatrace.android.agent.conf.PrivacyRules;

/**
 * A monitored user session: the visitor, the session number within the visitor and its state.
 */
public class Session {

    public final long visitorId;
    public final int sessionId;
    public final long instanceId;
    public final int sessionNumber;
    private final PrivacyRules privacyRules;
    private volatile boolean active = true;
    private volatile boolean grailEventsShouldBeCaptured;

    public Session(long visitorId, int sessionId, long instanceId, int sessionNumber, PrivacyRules privacyRules,
                   boolean grailEventsShouldBeCaptured) {
        this.visitorId = visitorId;
        this.sessionId = sessionId;
        this.instanceId = instanceId;
        this.sessionNumber = sessionNumber;
        this.privacyRules = privacyRules;
        this.grailEventsShouldBeCaptured = grailEventsShouldBeCaptured;
    }

    public long getVisitorId() {
        return visitorId;
    }

    public int getSessionId() {
        return sessionId;
    }

    public PrivacyRules getPrivacyRules() {
        return privacyRules;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * An ended session stays ended.
     */
    public void end() {
        active = false;
    }

    public boolean isGrailEventsShouldBeCaptured() {
        return grailEventsShouldBeCaptured;
    }
}
