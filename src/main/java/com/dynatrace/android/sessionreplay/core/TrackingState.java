package com.dynatrace.android.sessionreplay.core;

/**
 * The visit id of the session being recorded, or null while none is recorded. Shared between the
 * manager, the observers and the handlers.
 */
public class TrackingState {

    private volatile String currentVisitId;

    public String getCurrentVisitId() {
        return currentVisitId;
    }

    public void setCurrentVisitId(String currentVisitId) {
        this.currentVisitId = currentVisitId;
    }
}
